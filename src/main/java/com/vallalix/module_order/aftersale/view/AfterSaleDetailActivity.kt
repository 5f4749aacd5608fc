/*
 * Shows one after-sale request and lets the user cancel it. loadData reads the "id" extra and asks
 * AfterSaleViewModel for the detail; its observer binds the bean and progress step into the
 * data-bound layout, rebuilds the goods rows and makes the return contact fields copyable on long
 * press. The cancel button opens a blocking loading popup and sends the id in an IdBody; when
 * emptySuccess reports empty data, the popup is dismissed and the activity finishes.
 */
package com.vallalix.module_order.aftersale.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.load

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.base.BaseApplication
import com.vallalix.lib_net.bean.order.AfterSaleDetailBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.IdBody
import com.vallalix.module_order.R
import com.vallalix.module_order.aftersale.viewModel.AfterSaleViewModel
import com.vallalix.module_order.databinding.ActivityAfterSaleDetailBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/aftersale/view AfterSaleDetailActivity", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class AfterSaleDetailActivity: BaseActivity<ActivityAfterSaleDetailBinding>() {

    /**
     * Set only by showLoad, so calling dismissLoad before any showLoad throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingPopup : LoadingPopupView
    private val viewModel : AfterSaleViewModel by viewModel()
    /**
     * Empty until loadData copies the "id" intent extra into it.
     */
    private var id: String = ""
    private var goodsList: List<AfterSaleDetailBean.AftersaleOrderGood> = listOf()
    private fun dismissLoad() {
        loadingPopup.dismiss()
    }
    /**
     * Each call builds a new popup and overwrites the field, so only the latest one can be
     * dismissed. Back presses cannot close it while a request is pending.
     */
    private fun showLoad(message: String = "正在加载") {
        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false)
            .asLoading(message)
            .show() as LoadingPopupView
    }
    override fun loadData(savedInstanceState: Bundle?) {
        // A missing "id" extra throws here, so callers must always pass it.
        id = intent.getStringExtra("id")!!
        viewModel.afterSaleDetail(id)
    }

    override fun initView() {
        mBinding!!.apply {
            // Both label lists start with a blank entry, giving five entries each alongside the
            // bound progressStep.
            progressStepTitle = listOf<String>("", "等待商家收件", "商家已收到退件，请等待处理", "商家已发件", "售后已完成")
            progressStepExplain = listOf(
                "",
                "您已成功发起退货/换货申请，请耐心等待商家处理",
                "您已成功发起退货/换货申请，请耐心等待商家处理",
                "您的换货申请已处理完毕，请及时确认收货",
                "您的退货退款申请已处理完毕"
            )
            // Toolbar height is status bar plus action bar, with top padding equal to the status
            // bar; for example 24 + 56 gives 80 with 24 of padding, so the toolbar content sits
            // below the status bar.
            toolbar.let{
                val params = it.layoutParams
                params.height = mStateBarHeight + mActionBarHeight
                it.setPadding(0,mStateBarHeight,0,0)
                it.layoutParams = params
                it.setNavigationOnClickListener {
                    finish()
                }
            }
            cancelBtn.setOnClickListener {
                showLoad()
                // Re-reads the same extra that loadData already stored.
                id = intent.getStringExtra("id")!!
                viewModel.aftersaleCancel(IdBody(id))
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        viewModel.emptySuccess.observe(this, object: IStateObserver<String>(){
            // An empty result on emptySuccess is treated as a successful cancel.
            override fun onDataEmpty() {
                super.onDataEmpty()
                dismissLoad()
                finish()
            }
        })
        viewModel.afterSaleDetail.observe(this, object:
            IStateObserver<AfterSaleDetailBean>() {
            override fun onDataChange(data: AfterSaleDetailBean) {
                super.onDataChange(data)
                mBinding!!.progressStep = data.progressStep
                mBinding!!.afterSaleDetailViewModel = data
                goodsList = data.aftersaleOrderGoods
                val layoutInflater = LayoutInflater.from(BaseApplication.context)
                val listContainer = findViewById<LinearLayout>(R.id.after_sale_goods_list)
                // Cleared first so each new detail emission replaces the rows instead of appending
                // duplicates.
                listContainer.removeAllViews()
                goodsList.forEach { it ->
                    val itemView = layoutInflater.inflate(R.layout.goods_info_without_button, null)
                    val specArray: List<String> = it.specifications
                    itemView.findViewById<TextView>(R.id.goods_name).text = it.goodsName
                    // Specifications are joined with commas, e.g. ["Red", "XL"] becomes "Red,XL".
                    itemView.findViewById<TextView>(R.id.goods_spec).text = specArray.joinToString(",") // 规格
                    itemView.findViewById<ImageView>(R.id.goods_image).load(it.picUrl)  // 图片
                    itemView.findViewById<TextView>(R.id.goods_quantity).text = "x${it.number}"
                    listContainer.addView(itemView)
                }
                // All three listeners copy the same text: consignee, mobile and address joined
                // with no separator. Returning false leaves the long click unconsumed. Listeners
                // are replaced on every emission, so they use the latest data.
                findViewById<TextView>(R.id.returnConsignee).setOnLongClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("OrderSn", "${data.aftersaleReturnInfo.returnConsignee}${data.aftersaleReturnInfo.returnMobile}${data.aftersaleReturnInfo.returnAddress}")
                    clipboard.setPrimaryClip(clipData)
                    ToastUtils.showShort("内容已复制")
                    false
                }
                findViewById<TextView>(R.id.returnMobile).setOnLongClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("OrderSn", "${data.aftersaleReturnInfo.returnConsignee}${data.aftersaleReturnInfo.returnMobile}${data.aftersaleReturnInfo.returnAddress}")
                    clipboard.setPrimaryClip(clipData)
                    ToastUtils.showShort("内容已复制")
                    false
                }
                findViewById<TextView>(R.id.returnAddress).setOnLongClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("OrderSn", "${data.aftersaleReturnInfo.returnConsignee}${data.aftersaleReturnInfo.returnMobile}${data.aftersaleReturnInfo.returnAddress}")
                    clipboard.setPrimaryClip(clipData)
                    ToastUtils.showShort("内容已复制")
                    false
                }
            }
        })
    }

    /**
     * BaseActivity inflates this layout to create mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale_detail
    }

}
