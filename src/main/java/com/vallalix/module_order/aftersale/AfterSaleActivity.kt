/*
 * Lets the user start an after-sale request for an order: pick return-and-refund or exchange,
 * choose quantities, a return method and a reason, add up to three photos, then submit. initView
 * reads the order, its goods and the full order detail from JSON intent extras and builds one row
 * per after-sale option and one row per good. Picking an option sets afterSaleItem, which
 * updateGoods and the reason picker read, and re-renders the goods so quantity buttons follow that
 * option. Photos go through toCamera to the view model's upload, and the returned URL arrives in
 * initObserve, which appends it to credentials and redraws the thumbnails. On apply, express
 * return passes the request to the logistics screen, while the other method submits through the
 * view model and closes on success.
 */
package com.vallalix.module_order.aftersale

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import coil.load

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.bean.order.OrderIdBean
import com.vallalix.lib_net.bean.order.URLBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.aftersale.viewModel.AfterSaleViewModel
import com.vallalix.module_order.databinding.ActivityAfterSaleBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

const val CAMER_REQUEST_CODE = 0

/**
 * The route requires login through the router's extras flag, and callers must supply the
 * orderInfo, goodsList and oriOrderData JSON extras plus an optional type extra.
 */
@Route(path = "/order/aftersale", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class AfterSaleActivity : BaseActivity<ActivityAfterSaleBinding>() {

    /**
     * Set only by showLoad, so dismissLoad must not run before showLoad has run once, or lateinit
     * access throws.
     */
    private lateinit var loadingPopup: LoadingPopupView

    override fun getLayoutId(): Int = R.layout.activity_after_sale

    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    /**
     * Each call builds a new popup and overwrites the reference, so dismissLoad closes only the
     * latest one; back-press dismissal is off so the user cannot leave it while a submit is
     * pending.
     */
    private fun showLoad(message: String = "正在加载") {
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading(message).show() as LoadingPopupView
    }

    override fun initView() {
        mBinding!!.toolbar.run {
            title = context.getString(R.string.after_sale_btn)
            val params = layoutParams
            //  根据状态栏和actionBar的高度，设置标悬浮栏的padding等
            //  更改布局
            layoutParams.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            // Height was changed on the same params object; assigning it back makes the toolbar
            // lay itself out again with the new height.
            layoutParams = params
            setNavigationOnClickListener {
                finish()
            }
        }

        findViewById<TextView>(R.id.add_credentials).setOnClickListener {
            toCamera()
        }

        orderInfo =
            GsonUtils.fromJson(intent.getStringExtra("orderInfo"), OrderDetailBean.OrderInfo::class.java)
        val list =
            GsonUtils.fromJson<List<OrderDetailBean.OrderGood>>(
                intent.getStringExtra("goodsList"),
                GsonUtils.getListType(OrderDetailBean.OrderGood::class.java)
            )
        // With more than one good, each row's minimum is 0 so the user can leave a good out; with
        // a single good the minimum is 1 so that good cannot be dropped.
        val length: Int = list.size
        goodsList = mutableListOf()

        oriOrderData = GsonUtils.fromJson(
            intent.getStringExtra("oriOrderData"),
            OrderDetailBean::class.java
        )

        for (good in list) {
            // Each row starts at the full purchased quantity, which is also its maximum, so
            // quantities can only be lowered and raised back; for example a good bought twice can
            // go 2 to 1 to 0 and back, never to 3.
            goodsList.add(
                AfterSaleGoods(
                    id = good.id,
                    picUrl = good.picUrl,
                    goodsName = good.goodsName,
                    specificationText = good.specifications.joinToString(","),
                    price = good.price,
                    numberMin = if (length > 1) 0 else 1,
                    number = good.number,
                    numberMax = good.number,
                    numberStep = 1,
                )
            )
        }

        // 来源为 5001 的订单只能快递寄回
        if (orderInfo.sourcePlazaCode == "5001") {
            // Replaces the default two-method list, so the picker offers only value 2, which later
            // routes to the logistics screen.
            shipTypeSheetList = listOf(
                AfterSaleItem.Reason.Sheet("快递寄回", 2),
            )
        }

        val shipStatus = orderInfo.aftersaleFlag
        val type: String? = intent.getStringExtra("type")
        // A missing type extra becomes an empty string, which never matches "goods", so the refund
        // option then keeps quantities editable unless aftersaleFlag is 1.
        afterSaleList = initAfterSaleList(type ?: "", shipStatus)
        // Runs with afterSaleItem still null, so the goods show without quantity button listeners
        // until an option is picked.
        updateGoods()


        for (item in afterSaleList) {
            val actionItem = LayoutInflater.from(BaseApplication.context).inflate(
                R.layout.type_action_item, null
            )
            actionItem.findViewById<TextView>(R.id.return_icon).text = item.type.icon
            actionItem.findViewById<TextView>(R.id.return_goods_refund_text).text = item.type.title
            actionItem.findViewById<TextView>(R.id.return_goods_refund_hint).text = item.type.label
            // The overlay and tip only change visibility; the click handler below is attached
            // either way.
            if (item.disabled) {
                actionItem.findViewById<View>(R.id.noop).isVisible = true
                actionItem.findViewById<TextView>(R.id.noop_tips).isVisible = true
            } else {
                actionItem.findViewById<View>(R.id.noop).isVisible = false
                actionItem.findViewById<TextView>(R.id.noop_tips).isVisible = false
            }
            // Choosing an option switches from the option list to the detail form and redraws the
            // goods so the quantity buttons follow this option's disabledNumber.
            actionItem.setOnClickListener {
                afterSaleItem = item
                findViewById<Toolbar>(R.id.toolbar).title = afterSaleItem!!.type.title
                findViewById<LinearLayoutCompat>(R.id.type_action_item_list).isVisible = false
                findViewById<LinearLayout>(R.id.return_detail).isVisible = true
                updateGoods()
            }

            findViewById<LinearLayoutCompat>(R.id.type_action_item_list).addView(actionItem)
        }

        findViewById<FlexboxLayout>(R.id.return_type).setOnClickListener { it1 ->
            XPopup.Builder(this).asBottomList(
                "", shipTypeSheetList.map { it.name }.toTypedArray()
            ) { position, text ->
                shipTypeSheetSelected = shipTypeSheetList[position].name
                // The sheets built here all pass a value, which the non-null assertion relies on;
                // reason sheets are built with a name only.
                shipTypeSheetSelectedValue = shipTypeSheetList[position].value!!
                findViewById<TextView>(R.id.return_type_value).text = shipTypeSheetSelected
            }.show()
        }
        // Does nothing until an option is picked, because the reason list comes from
        // afterSaleItem.
        findViewById<FlexboxLayout>(R.id.return_reason).setOnClickListener { it1 ->
            afterSaleItem?.let {
                XPopup.Builder(this).asBottomList(
                    "", it.reason.sheetList.map { it.name }.toTypedArray()
                ) { position, _ ->
                    reasonSheetSelected = afterSaleItem!!.reason.sheetList[position].name
                    findViewById<TextView>(R.id.return_reason_value).text = reasonSheetSelected
                }.show()
            }
        }
        findViewById<EditText>(R.id.coupon_price_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keeps the latest text of this field as the memo sent with the request.
                remark = s.toString()
            }
        })
        // Checks run in order: some good with a nonzero quantity, then a return method, then a
        // reason; the first failure shows a toast and stops.
        findViewById<Button>(R.id.apply_button).setOnClickListener { button ->
            if (goodsList.all { it.number == 0 }) {
                ToastUtils.showLong("请选择至少一个商品")
                return@setOnClickListener
            }
            if (shipTypeSheetSelected == "") {
                ToastUtils.showLong("请选择退货方式")
                return@setOnClickListener
            }
            if (reasonSheetSelected == "") {
                ToastUtils.showLong("请选择理由")
                return@setOnClickListener
            }
            // Ids and quantities are sent as parallel lists that keep zero rows; for example
            // quantities 2 and 0 send both ids with numbers [2, 0].
            val body = AfterSaleBody(
                aftersaleType = afterSaleItem!!.type.value,
                orderGoodsIds = goodsList.map { it.id },
                orderGoodsNumbers = goodsList.map { it.number },
                shipType = shipTypeSheetSelectedValue,
                reason = reasonSheetSelected,
                memo = remark,
                pics = credentials
            )
            // Value 2 (express return) sends the full order, the decoded mobile number and the
            // request JSON to the logistics screen and closes this one without submitting; any
            // other value submits here and waits for the success observer.
            if (shipTypeSheetSelectedValue == 2) {
                RouterUtil.pushAfterSaleLogistics(
                    GsonUtils.toJson(oriOrderData), AndroidDes3Util.decode(orderInfo.mobile), GsonUtils.toJson(body)
                )
                finish()
            } else {
                showLoad()
                viewModel.aftersaleSubmit(body)
            }
        }
    }

    private var afterSaleList: List<AfterSaleItem> = emptyList()
    private var orderInfo: OrderDetailBean.OrderInfo = OrderDetailBean.OrderInfo()
    private var goodsList: MutableList<AfterSaleGoods> = mutableListOf()
    private var afterSaleItem: AfterSaleItem? = null

    private val viewModel: AfterSaleViewModel by viewModel()

    private var oriOrderData: OrderDetailBean = OrderDetailBean()

    /**
     * Rebuilds every goods row from goodsList, so numbers already changed survive a redraw; the
     * buttons mutate the shared AfterSaleGoods objects, which is what the apply handler later
     * reads.
     */
    fun updateGoods() {
        val inflater = LayoutInflater.from(BaseApplication.context)
        findViewById<LinearLayout>(R.id.goods_list).removeAllViews()
        for (goods in goodsList) {
            val goodsView = inflater.inflate(
                R.layout.goods_info, null
            )

            goodsView.findViewById<TextView>(R.id.goods_name).text = goods.goodsName
            goodsView.findViewById<TextView>(R.id.goods_spec).text =
                "规格：" + goods.specificationText
            goodsView.findViewById<ImageFilterView>(R.id.goods_image).load(goods.picUrl)
            goodsView.findViewById<TextView>(R.id.goods_quantity).text = goods.number.toString()

            // Buttons turn black and respond only when an option is picked and its disabledNumber
            // is false; otherwise the row is display-only.
            if (afterSaleItem != null && !afterSaleItem!!.disabledNumber) {
                goodsView.findViewById<TextView>(R.id.goods_quantity_plus)
                    .setTextColor(ContextCompat.getColor(this, R.color.black))
                goodsView.findViewById<TextView>(R.id.goods_quantity_minus)
                    .setTextColor(ContextCompat.getColor(this, R.color.black))
                goodsView.findViewById<TextView>(R.id.goods_quantity_plus).setOnClickListener {
                    // Increments only while the result stays within numberMax; with number 3 and
                    // max 3 the tap is ignored.
                    if (goods.number + goods.numberStep <= goods.numberMax) {
                        goods.number += goods.numberStep
                        goodsView.findViewById<TextView>(R.id.goods_quantity).text =
                            goods.number.toString()
                    }
                }
                goodsView.findViewById<TextView>(R.id.goods_quantity_minus).setOnClickListener {
                    // Decrements only while the result stays at or above numberMin; with min 0 a
                    // quantity of 1 can drop to 0, with min 1 it cannot.
                    if (goods.number - goods.numberStep >= goods.numberMin) {
                        goods.number -= goods.numberStep
                        goodsView.findViewById<TextView>(R.id.goods_quantity).text =
                            goods.number.toString()
                    }
                }
            }

            findViewById<LinearLayout>(R.id.goods_list).addView(goodsView)
        }
    }

    /**
     * Opens a single-image gallery picker; the chosen file is uploaded, and the URL comes back
     * through the imgUrl observer rather than here.
     */
    fun toCamera() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine())
            .isWeChatStyle(true)
            .selectionMode(PictureConfig.SINGLE)
            .isReturnEmpty(true)
            .setLanguage(0)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // The picker is set to return even with no selection, so an empty result is
                    // possible and is ignored.
                    if (result.isEmpty()) return
                    val file = File(result[0]!!.realPath)
                    // The part is always labelled image/jpeg under the form field "file", whatever
                    // format the picked file has.
                    val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    val uploadFile = MultipartBody.Part.createFormData(
                        "file",
                        result[0]!!.fileName,
                        requestBody
                    )

                    viewModel.storageUpload(uploadFile)
                }

                override fun onCancel() {
                }
            })
    }

    private var shipTypeSheetList: List<AfterSaleItem.Reason.Sheet> = listOf(
        AfterSaleItem.Reason.Sheet("快递寄回", 2),
        AfterSaleItem.Reason.Sheet("自行送货上门", 1),
    )
    private var shipTypeSheetSelected: String = ""
    private var shipTypeSheetSelectedValue: Int = 0
    private var reasonSheetSelected: String = ""
    private var remark: String = ""
    private var credentials: List<String> = emptyList()


    override fun initObserve() {
        // Both an empty success and a success with data close the loader and the screen, so either
        // result counts as a completed submit.
        viewModel.success.observe(this, object : IStateObserver<OrderIdBean>() {
            override fun onDataEmpty() {
                super.onDataEmpty()

                dismissLoad()
                finish()
            }

            override fun onDataChange(data: OrderIdBean) {
                super.onDataChange(data)

                dismissLoad()
                finish()
            }
        })
        viewModel.imgUrl.observe(this, object : IStateObserver<URLBean>() {
            override fun onDataChange(data: URLBean) {
                super.onDataChange(data)

                // Builds a new list with the URL appended, and refreshcredentials relies on
                // credentials already holding this new entry.
                credentials = credentials + data.url

                refreshcredentials()
            }
        })
    }

    /**
     * Called right after one URL is appended, so credentials.size - 1 equals the number of
     * thumbnails added earlier, and only those leading children are removed; any children after
     * them stay.
     */
    fun refreshcredentials() {
        mBinding!!.credentialsList.removeViews(0, credentials.size - 1)

        for (credential in credentials) {
            val image = ImageView(this)

            image.load(credential)

            // Inserting each image at index 0 reverses the order, so the newest photo shows first;
            // for URLs a then b the row reads b, a.
            mBinding!!.credentialsList.addView(image, 0)

            // 获取布局参数
            val params = image.layoutParams
            // 设置图片宽高为 100dp
            params.width = ConvertUtils.dp2px(100f)
            params.height = ConvertUtils.dp2px(100f)

            // addView gave the image default layout params, which are then resized to 100dp
            // square.
            image.layoutParams = params
        }

        // Three photos is the limit: the add entry hides once three URLs are stored and shows
        // again below that.
        if (credentials.count() >= 3) {
            findViewById<TextView>(R.id.add_credentials).isVisible = false
        } else {
            findViewById<TextView>(R.id.add_credentials).isVisible = true
        }
    }

    /**
     * Both options are always returned with disabled false, so neither shows the unavailable
     * overlay; type values 1 and 2 become aftersaleType in the request.
     */
    fun initAfterSaleList(type: String, shipStatus: Int): List<AfterSaleItem> {
        val disabled = type == "goods" && shipStatus == 1
        // disabledNumber is fed into disableNumber, not disabledNumber. The names are crossed
        // here, so read the constructor arguments rather than the local names.
        val disabledNumber = shipStatus == 1

        // For the refund option, quantity editing is locked only when type is "goods" and
        // aftersaleFlag is 1; for example type "goods" with flag 1 locks it, while type "goods"
        // with flag 0 leaves it editable. The exchange option never locks quantities.
        return listOf(
            AfterSaleItem(
                code = "refund",
                disabled = false,
                disabledNumber = disabled,
                disableNumber = disabledNumber,
                remark = AfterSaleItem.Remark(
                    title = "退款说明"
                ),
                reason = AfterSaleItem.Reason(
                    sheetList = listOf(
                        AfterSaleItem.Reason.Sheet("拍多了"),
                        AfterSaleItem.Reason.Sheet("收货地址写错了"),
                        AfterSaleItem.Reason.Sheet("尺寸、颜色选错了"),
                        AfterSaleItem.Reason.Sheet("款式不喜欢"),
                        AfterSaleItem.Reason.Sheet("质量问题"),
                        AfterSaleItem.Reason.Sheet("发货太慢"),
                        AfterSaleItem.Reason.Sheet("不想要了"),
                        AfterSaleItem.Reason.Sheet("其它问题")
                    ),
                    title = "退款原因"
                ),
                type = AfterSaleItem.Type(
                    title = "退货退款",
                    label = "已收到货，需要退还已收到的货物",
                    icon = "退",
                    value = 1
                ),
                showNumber = true,
                showAmount = true,
            ),
            AfterSaleItem(
                code = "exchange",
                disabled = false,
                disabledNumber = false,
                disableNumber = false,
                remark = AfterSaleItem.Remark(
                    title = "换货说明"
                ),
                reason = AfterSaleItem.Reason(
                    sheetList = listOf(
                        AfterSaleItem.Reason.Sheet("尺寸、颜色选错了"),
                        AfterSaleItem.Reason.Sheet("款式不喜欢"),
                        AfterSaleItem.Reason.Sheet("质量问题"),
                        AfterSaleItem.Reason.Sheet("其它问题")
                    ),
                    title = "换货原因"
                ),
                type = AfterSaleItem.Type(
                    title = "换货",
                    label = "已收到货，需要更换已收到的货物",
                    icon = "换",
                    value = 2
                ),
                showNumber = true,
                showAmount = true,
            )
        )
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }


}
