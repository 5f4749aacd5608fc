/*
 * Runs the order payment screen. initView reads the order ids and price from the launching intent,
 * saves the ids on MainApp, and maps the two option rows to viewModel.index. The pay button sends
 * index 0 through a server prepay whose result reaches pay(data) via the prePayBean observer; any
 * other index calls pay() directly, which opens a WeChat mini program. Both paths set ispay, so
 * the next onResume runs checkOrderPayState. That check waits, reports tracking, routes by
 * MainApp's ids and finishes the activity.
 */
package ningbo.flutter_vallalix

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import com.vallalix.module_order.pay.viewmodel.OrderPayViewModel
import ningbo.flutter_vallalix.databinding.ActivityOrderPayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/pay", extras = RouterFlag.FLAG_LOGIN)
class OrderPayActivity : BaseActivity<ActivityOrderPayBinding>() {

    /**
     * index 0 selects the first pay option, and any other value selects WeChat; pay() and the
     * image observer both branch on this.
     */
    private val viewModel: OrderPayViewModel by viewModel()
    /**
     * Stays empty unless the intent carries an "orderIds" extra.
     */
    private var orderIds: ArrayList<Int> = arrayListOf()
    /**
     * showLoad must run before dismissLoad, or reading this lateinit throws.
     */
    private lateinit var loadingPopup: LoadingPopupView
    var payPlugin: UnifyPayPlugin? = null
    private val weChatUtil = WeChatUtil.newInstance()
    var ispay = false
    private var spUtil: SPUtils = SPUtils.getInstance()

    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    /**
     * Each call builds a new popup and replaces the field, so dismissLoad closes only the most
     * recent one.
     */
    private fun showLoad(title: String = "正在加载") {
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading(title)
            .show() as LoadingPopupView
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // Starts with index 0, so the first option is selected and its check image is set by the
        // index observer.
        viewModel.setPayType(0)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_order_pay
    }

    override fun initView() {
        // Runs before the ids below are read, but the check it may start reads ids only after its
        // 2-second sleep.
        showMsg()
        payPlugin = UnifyPayPlugin.getInstance(this)
        weChatUtil.initWeChat(this)
        mBinding!!.apply {
            intent?.let {
                // The ids are also stored on MainApp, so the state check can still find them when
                // the intent lacks this extra.
                val tempOrderIds = it.getIntegerArrayListExtra("orderIds")
                tempOrderIds?.let { tempOrderIds ->
                    (application as MainApp).setOrderIds(tempOrderIds)
                    orderIds = tempOrderIds
                }
                it.getStringExtra("price")?.let {
                    price.text = it
                }
            }
            toolbar.layoutParams.let {
                // For example, a 24 px status bar plus a 56 px action bar gives an 80 px toolbar,
                // with its top 24 px padded so the content sits below the status bar.
                it.height = mStateBarHeight + mActionBarHeight
                toolbar.setPadding(0,mStateBarHeight,0,0)
                toolbar.layoutParams = it
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }

            pay.setOnClickListener {
                // Index 0 waits for the prepay response, and the observer calls pay(data). Other
                // indexes set ispay first, so that returning from the mini program triggers the
                // state check.
                if (viewModel.index.value == 0) {
                    showLoad("正在调起支付")
                    viewModel.orderPrePay(PrePayBody(orderIds, "APPALIPAY"))
                } else {
                    ispay = true
                    pay()
                }
            }

            aliPayFlex.setOnClickListener {
                // Only sets the pay type; the highlighted option follows viewModel.index in
                // initObserve.
                if (viewModel.index.value != 0) {
                    viewModel.setPayType(0)
                }
            }
            weChatPayFlex.setOnClickListener {
                if (viewModel.index.value != 1) {
                    viewModel.setPayType(1)
                }
            }
        }
    }

    fun pay(data: PrePayBean? = null) {
        // A null data or a non-zero index takes the mini program path. Ids [12, 34] build
        // "/subpages_app/pay/index?orderId=12,34," with a trailing comma.
        if (data == null || viewModel.index.value!! != 0) {
            // 微信支付
            var temp = ""
            for (index in orderIds) {
                temp += "$index,"
            }
            val orderIndex = "/subpages_app/pay/index?orderId="
            weChatUtil.pushWeChatMiniProgram("${orderIndex}${temp}")
            return
        } else {
            val request = UnifyPayRequest().apply {
                payChannel = "04"
                // The whole prepay bean is sent as JSON in payData.
                payData = GsonUtils.toJson(data) //移动支付接口返回的数据
            }
            payPlugin?.sendPayRequest(request)
            // The listener only logs. Navigation after paying comes from the onResume state check.
            payPlugin?.setListener { resultCode, resultInfo ->
                Log.e("支付resultCode", resultCode)
                Log.e("支付resultInfo", resultInfo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume支付", ispay.toString())
        // onResume also fires when the screen first appears; ispay is false then, so no check
        // runs.
        if (ispay) {
            checkOrderPayState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showMsg() {
        Log.v("生命周期", "支付结果 ==showMsg")
        if (intent != null) {
            try {
                val uri = intent.data
                val url = uri.toString()
                // Without a data URI, the !! throws and the catch skips the check. With one, the
                // check runs whatever errCode holds.
                val errCode = uri!!.getQueryParameter("errCode")
                val errStr = uri.getQueryParameter("errStr")
                val test = "支付结果 ===》 errCode = $errCode ------ errStr = ${errStr}url" + url
                checkOrderPayState()
                Log.v("生命周期", test)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    private fun checkOrderPayState() {
        showLoad("正在检查支付状态")
        object : Thread() {
            override fun run() {
                super.run()
                // The sleep is on a background thread, so the 2000 ms wait does not block the
                // screen.
                sleep(2000)
                val mainApp = application as MainApp
                // Re-reads the ids from the launching intent, falling back to the ids stored on
                // MainApp when the extra is absent, as on a return link.
                val orderIds = intent.getIntegerArrayListExtra("orderIds")
                    ?: mainApp.orderIds
                // Defaults to 0 when the extra is absent.
                val couponId = intent.getIntExtra("couponId", 0)
                // For ids [12] and no coupon, this gives {"orderIds":[12],"couponId":0}.
                val info = GsonUtils.toJson(PayData(orderIds = orderIds, couponId = couponId))
                TrackUtil.reportActionData(
                    "订单支付成功",
                    "prepay-success",
                    info
                )
                // Routing follows the ids stored on MainApp in initView, so more than one order
                // opens the order list and exactly one opens its detail; an empty list opens
                // neither.
                if (mainApp.orderIds.size > 1) {
                    RouterUtil.pushMyOrder();
                } else if (mainApp.orderIds.isNotEmpty()) {
                    RouterUtil.pushOrderDetail(mainApp.orderIds.first().toString(), "OL");
                }
                finish()
            }
        }.start()
    }


    override fun initObserve() {

        // A non-zero index checks the WeChat image and unchecks the other, and 0 does the reverse.
        viewModel.index.observe(this) {
            if (it != 0) {
                mBinding!!.apply {
                    aliPayImage.setImageResource(R.drawable.cart_uncheck)
                    weChatPayImage.setImageResource(R.drawable.cart_check)
                }

            } else {
                mBinding!!.apply {
                    aliPayImage.setImageResource(R.drawable.cart_check)
                    weChatPayImage.setImageResource(R.drawable.cart_uncheck)
                }
            }
        }

        viewModel.prePayBean.observe(this, object : IStateObserver<PrePayBean>() {
            override fun onDataChange(data: PrePayBean) {
                super.onDataChange(data)
                // This is set before pay(data), so returning from the payment app runs the state
                // check. A failed prepay only closes the loading popup.
                ispay = true
                dismissLoad()
                pay(data)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }

        })
    }

}
