/*
 * Shows one order, fetched by id and source, and offers the actions that its handleOption allows.
 * The orderDetail observer binds each answer in full: status and payment countdown, pickup code,
 * shipping trace, receiver, goods rows with their after-sale and coupon parts, prices, times and
 * action buttons. Refund, cancel, confirm and ship-mode changes go through DetailViewModel and all
 * report to the shared success field. Its observer reloads the detail, so the screen shows the
 * server's state after each action. Switching to delivery goes through the address picker and
 * comes back in onActivityResult.
 */
package com.vallalix.module_order.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.ui.MediumBoldTextView
import com.tortalio.common.utils.AndroidDes3Util
import com.tortalio.common.utils.CallDialog
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.order.ShipChangeBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.databinding.ActivityOrderDetailBinding
import com.vallalix.module_order.detail.viewModel.DetailViewModel
import com.vallalix.module_order.popup.PickupPopup
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

const val ORDER_DETAIL = 1

@Route(path = "/order/detail", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Goods rows are inflated with the application context rather than with this activity.
     */
    private val inflate: LayoutInflater =
        LayoutInflater.from(BaseApplication.context)

    /**
     * Taken from the required "id" extra, and the screen fails at start without it. Ship changes
     * convert it with toInt(), so it has to be numeric.
     */
    private var orderId = ""

    /**
     * Sent with the detail request; it is "OL" when the extra is absent.
     */
    private var orderSource = ""
    val viewModel by viewModel<DetailViewModel>()

    override fun getLayoutId() = R.layout.activity_order_detail

    override fun initView() {
        orderId = intent.getStringExtra("id")!!
        orderSource = intent.getStringExtra("orderSource") ?: "OL"
        val mBinding = this.mBinding!!
        mBinding.home.setOnClickListener {
            RouterUtil.resetHome()
        }
        // The toolbar grows by the status bar height and is padded down by the same amount, so the
        // navigation icon sits below the status bar.
        mBinding.toolbar.layoutParams = mBinding.toolbar.layoutParams.apply {
            height = mStateBarHeight + mActionBarHeight
            mBinding.toolbar.setPadding(0, mStateBarHeight, 0, 0)
        }
        mBinding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }

    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The success observer also calls this after every action. Each answer rebinds the whole
        // screen, and setOnClickListener replaces the listeners of the earlier answer.
        viewModel.getOrderDetail(orderId, orderSource)
    }

    override fun initObserve() {
        viewModel.orderDetail.observe(this, object : IStateObserver<OrderDetailBean>() {
            override fun onDataChange(data: OrderDetailBean) {
                super.onDataChange(data)
                val mBinding = this@OrderDetailActivity.mBinding!!
                findViewById<MediumBoldTextView>(R.id.order_status_text).text = data.orderInfo.orderStatusText
                // Only orderType 5 runs a payment countdown; every other type shows the order time
                // in its place.
                if (data.orderInfo.orderType == 5) {
                    // The countdown runs from server values, so the device clock does not affect
                    // it. For example, paymentEndTime 1,000,900,000 minus currentTime 1,000,000,000
                    // is 900,000 ms, which shows 15:00.
                    mBinding.timeToPay.start(
                        data.orderInfo.paymentEndTime - data.orderInfo.currentTime
                    )
                    // When the countdown ends, the screen switches to closed locally without
                    // asking the server again.
                    mBinding.timeToPay.setOnCountdownEndListener {
                        findViewById<MediumBoldTextView>(R.id.order_status_text).text = "订单关闭"
                        mBinding.timeToPay.visibility = View.GONE
                        mBinding.time.text =
                            DateTimeUtil.formatDateYMDHMS(Date(data.orderInfo.addTime))
                    }
                    mBinding.time.text = applicationContext.getString(R.string.crash_to_pay)
                } else {
                    mBinding.timeToPay.visibility = View.GONE
                    mBinding.time.text = DateTimeUtil.formatDateYMDHMS(Date(data.orderInfo.addTime))
                }
                // 自提码
                if (data.orderInfo.shipType == 1 && data.orderInfo.orderStatus == 201) {
                    // The pickup block needs both shipType 1 and orderStatus 201; it loads the QR
                    // image from qrCode and shows the order number.
                    mBinding.pickedCode.visibility = View.VISIBLE
                    mBinding.pickedTime.text =
                        applicationContext.getString(R.string.pick_time) + data.orderInfo.pickupTime
                    mBinding.pickedTitle.text =
                        applicationContext.getString(R.string.pick_title1) + data.orderInfo.plazaName + applicationContext.getString(
                            R.string.pick_title2
                        )
                    mBinding.pickedQrcode.load(data.orderInfo.qrCode)
                    mBinding.pickedNumber.text = data.orderInfo.orderSn
                } else {
                    mBinding.pickedCode.visibility = View.GONE
                }

                // 对应的物流信息
                findViewById<ConstraintLayout>(R.id.express_address).visibility = View.VISIBLE
                // With a single parcel number, the line shows the last trace, with its opName in
                // 【】 when present. With no traces it shows the shipper and number, and with no
                // shipper name it shows the no_express text.
                if (data.orderInfo.shipType == 2 && data.expressInfo.shipSn.isNotEmpty()) {
                    if (!(data.expressInfo.shipperName.isNullOrEmpty() || data.expressInfo.shipSn.isNullOrEmpty())) {
                        if (data.expressInfo.traces.isNotEmpty()) {
                            val trace = data.expressInfo.traces.last()
                            mBinding.expressDetail.text =
                                if (trace.opName.isNotEmpty()) "【${trace.opName}】${trace.acceptStation}\n${trace.acceptTime}" else "${trace.acceptStation}\n${trace.acceptTime}"
                        } else {
                            mBinding.expressDetail.text =
                                "${data.expressInfo.shipperName}   ${data.expressInfo.shipSn}"
                        }
                    } else {
                        mBinding.expressDetail.text =
                            applicationContext.getString(R.string.no_express)
                    }
                    mBinding.expressState.text = data.expressInfo.state
                } else if (data.orderInfo.shipType == 2 && data.extExpressInfoList.size > 0) {
                    // 多个物流信息的处理: one line per parcel
                    mBinding.expressDetail.text = data.extExpressInfoList.joinToString("\n") {
                        "${it.shipperName}   ${it.shipSn}"
                    }
                    // For example, two parcels list two "shipper   number" lines and show "共2个包裹".
                    mBinding.expressState.text = "共${data.extExpressInfoList.size}个包裹"
                } else {
                    // 隐藏物流信息
                    findViewById<ConstraintLayout>(R.id.express_address).visibility =
                        View.GONE
                }

                // 收货信息
                if (data.orderInfo.shipType == 2) {
                    // Only delivery orders show the trace line and the receiver; name, mobile and
                    // address pass through AndroidDes3Util.decode first.
                    mBinding.expressDetail.visibility = View.VISIBLE
                    mBinding.name.text =
                        AndroidDes3Util.decode(data.orderInfo.consignee) + "   " + AndroidDes3Util.decode(
                            data.orderInfo.mobile
                        )
                    mBinding.address.text = AndroidDes3Util.decode(data.orderInfo.address)
                } else {
                    mBinding.expressDetail.visibility = View.GONE
                }

                // 绑定广场名字
                mBinding.plazaName.text = data.plazaInfo.plazaName
                // 绑定门店名字
                mBinding.shopName.text = data.orderInfo.shopName
                // Tapping the shop name opens the shop by plaza code, shop id and name.
                mBinding.shopName.setOnClickListener {
                    RouterUtil.pushShopMain(
                        data.plazaInfo.plazaCode,
                        data.orderInfo.shopId.toString(),
                        data.orderInfo.shopName
                    )
                }
                // 商品
                mBinding.goodsLayout.removeAllViews()
                // The rows were removed first, so a reload does not add the goods twice.
                data.orderGoods.forEach { good ->
                    mBinding.goodsLayout.addView(inflate.inflate(R.layout.adapter_my_order_goods, null).also { root ->
                        val sceneId = good.sceneId
                        val sceneType = good.sceneType
                        val goodsType = good.goodsType
                        // A tap on the card opens the goods detail by scene type, scene id and
                        // goods type.
                        root.findViewById<CardView>(R.id.card).setOnClickListener {
                           RouterUtil.pushIndexDetail("$sceneType", "$sceneId","$goodsType",null)
                        }
                    root.findViewById<ImageView>(R.id.goodsImage).load(good.picUrl)
                    root.findViewById<TextView>(R.id.name).text = good.goodsName
                    root.findViewById<TextView>(R.id.price).text =
                        root.resources.getString(R.string.money) + good.price
                    root.findViewById<TextView>(R.id.spec).text =
                        good.specifications.joinToString()
                    root.findViewById<TextView>(R.id.count).text = "×${good.number}"
                    // 按钮控制
                    if (good.handleOption.aftersale) {
                        // aftersale takes precedence over viewprogress; when neither is set, the
                        // button keeps its layout visibility and gets no listener.
                        root.findViewById<Button>(R.id.after_sale).visibility =
                            View.VISIBLE
                        root.findViewById<Button>(R.id.after_sale).text =
                            good.handleOption.text
                        root.findViewById<Button>(R.id.after_sale).setOnClickListener {
                            // 售后 item 需要一个当前选中的商品，一个订单信息, 一个商品列表
                            val order = GsonUtils.toJson(data.orderInfo)
                            val goods = GsonUtils.toJson(listOf(good))
                            val orderGoods = GsonUtils.toJson(data)
                            RouterUtil.pushAfterSaleActivity("goods", order, goods, orderGoods)
                        }
                    } else if (good.handleOption.viewprogress) {
                        root.findViewById<Button>(R.id.after_sale).visibility =
                            View.VISIBLE
                        root.findViewById<Button>(R.id.after_sale).text =
                            good.handleOption.text
                        root.findViewById<Button>(R.id.after_sale).setOnClickListener {
                            // 查看售后
                            RouterUtil.pushAfterSaleDetailActivity(good.handleOption.id.toString())
                        }
                    }

                    // 只有使用优惠券的订单子类展示
                    if (good.goodsType != 1 && good.couponId != null) {
                        // Coupon details appear only for goods whose goodsType is not 1 and that
                        // carry a couponId. The redeem-code row is hidden when goodsSn is null or
                        // empty.
                        root.findViewById<LinearLayout>(R.id.coupon_info).visibility =
                            View.VISIBLE
                        root.findViewById<TextView>(R.id.expiry_time_value).text =
                            "${good.startTime}至${good.endTime}"
                        root.findViewById<TextView>(R.id.redeem_code_value).text =
                            good.goodsSn
                        if (good.goodsSn.isNullOrEmpty()) {
                            root.findViewById<FlexboxLayout>(R.id.redeem_code).visibility =
                                View.GONE
                        }
                        val goodsId = good.goodsId
                        val couponUserId = good.couponUserId
                        // The range row opens by goods id, and the redeem-code row opens by the
                        // user's coupon id.
                        root.findViewById<FlexboxLayout>(R.id.apply_range).setOnClickListener {
                           RouterUtil.pushCouponRang("$goodsId")
                        }

                        root.findViewById<FlexboxLayout>(R.id.redeem_code)
                            .setOnClickListener {
                            RouterUtil.pushCouponDetail("$couponUserId")
                        }
                    } else {
                        root.findViewById<LinearLayout>(R.id.coupon_info).visibility =
                            View.GONE
                    }
                })
                }
                // 前往物流详情
                mBinding.express.setOnClickListener {
                     // The express row and the express button both open tracking by order id.
                     RouterUtil.pushExpress(data.orderInfo.id.toString())
                }
                // 自提或配送
                mBinding.expressTypeChoice.text =
                    resources.getString(if (data.orderInfo.shipType == 2) R.string.express else R.string.pickup)
                // 运费
                mBinding.freightPriceNumber.text =
                    resources.getString(R.string.money) + data.orderInfo.freightPrice
                // VIP折扣
                mBinding.vipPriceNumber.text =
                    resources.getString(R.string.money) + data.orderInfo.vipPrice
                // 活动
                mBinding.promotionPriceNumber.text =
                    resources.getString(R.string.money) + data.orderInfo.promotionPrice
                // 券
                mBinding.couponPriceNumber.text =
                    resources.getString(R.string.money) + data.orderInfo.couponPrice
                // 广场券
                mBinding.couponMallPriceNumber.text =
                    resources.getString(R.string.money) + data.orderInfo.couponMallPrice

                // 实付款
                mBinding.actualPrice.text =
                    resources.getString(R.string.money) + data.orderInfo.actualPrice
                // 备注
                mBinding.orderMessageContent.text = data.orderInfo.message
                // 发票金额
                if (data.orderInfo.invoicePrice > 0) {
                    // The invoice row is shown only when the invoice price is above 0.
                    mBinding.invoicePrice.visibility = View.VISIBLE
                    mBinding.invoicePriceNumber.text =
                        resources.getString(R.string.money) + data.orderInfo.invoicePrice
                } else {
                    mBinding.invoicePrice.visibility = View.GONE
                }
                // 复制订单编号
                mBinding.copy.setOnClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("OrderSn", data.orderInfo.orderSn))
                    ToastUtils.showShort("内容已复制")
                }
                // 联系客服
                mBinding.service.setOnClickListener {
                    // goodsList is filled from orderGoods before the order is serialized, so the
                    // customer screen receives the goods inside the order JSON along with the
                    // order number.
                    data.orderInfo.goodsList = data.orderGoods
                    RouterUtil.pushCustomerActivity(
                        "2", data.orderInfo.orderSn, GsonUtils.toJson(data.orderInfo)
                    )
                }
                // 拨打客服电话，去掉括号内的说明
                mBinding.call.setOnClickListener {
                    // The greedy pattern removes everything from the first ASCII "(" to the last
                    // ")": "123(a)4(b)" becomes "123". Full-width brackets are kept.
                    CallDialog(
                        Regex("\\(.*\\)").replace(data.plazaInfo.plazaPhone, ""),
                        this@OrderDetailActivity
                    )
                }
                // 订单编号
                if (data.orderInfo.orderSn.isNullOrEmpty()) {
                    mBinding.orderSn.visibility = View.GONE
                } else {
                    mBinding.orderSn.visibility = View.VISIBLE
                    mBinding.orderSn.text = data.orderInfo.orderSn
                }
                // A time of 0 means unset and becomes an empty string. Each row below is hidden
                // when its entry is empty, so an unpaid order shows no pay time.
                val times = mapOf(
                    // 下单时间
                    "add" to if (data.orderInfo.addTime != 0L) DateTimeUtil.formatDateYMDHMS(
                        Date(data.orderInfo.addTime)
                    ) else "",
                    // 付款时间
                    "pay" to if (data.orderInfo.payTime != 0L) DateTimeUtil.formatDateYMDHMS(
                        Date(data.orderInfo.payTime)
                    ) else "",
                    // 成团时间
                    "groupon" to if (data.orderInfo.grouponTime != 0L) DateTimeUtil.formatDateYMDHMS(
                        Date(data.orderInfo.grouponTime)
                    ) else "",
                    // 发货时间
                    "ship" to if (data.orderInfo.shipTime != 0L) DateTimeUtil.formatDateYMDHMS(
                        Date(data.orderInfo.shipTime)
                    ) else "",
                    // 成交时间
                    "confirm" to if (data.orderInfo.confirmTime != 0L) DateTimeUtil.formatDateYMDHMS(
                        Date(data.orderInfo.confirmTime)
                    ) else ""
                )
                // 下单时间
                if (times["add"].isNullOrEmpty()) {
                    mBinding.xiadanshijian.visibility = View.GONE
                    mBinding.add.visibility = View.GONE
                } else {
                    mBinding.xiadanshijian.visibility = View.VISIBLE
                    mBinding.add.visibility = View.VISIBLE
                    mBinding.add.text = times["add"]
                }
                // 付款时间
                if (times["pay"].isNullOrEmpty()) {
                    mBinding.fukuanshijian.visibility = View.GONE
                    mBinding.orderPay.visibility = View.GONE
                } else {
                    mBinding.fukuanshijian.visibility = View.VISIBLE
                    mBinding.orderPay.visibility = View.VISIBLE
                    mBinding.orderPay.text = times["pay"]
                }
                // 发货时间
                if (times["ship"].isNullOrEmpty()) {
                    mBinding.fahuoshijian.visibility = View.GONE
                    mBinding.ship.visibility = View.GONE
                } else {
                    mBinding.fahuoshijian.visibility = View.VISIBLE
                    mBinding.ship.visibility = View.VISIBLE
                    mBinding.ship.text = times["ship"]
                }
                // 成交时间
                if (times["confirm"].isNullOrEmpty()) {
                    mBinding.chengjiaoshijian.visibility = View.GONE
                    mBinding.confirm.visibility = View.GONE
                } else {
                    mBinding.chengjiaoshijian.visibility = View.VISIBLE
                    mBinding.confirm.visibility = View.VISIBLE
                    mBinding.confirm.text = times["confirm"]
                }

                // 绑定客服电话
                mBinding.telephone.text = data.plazaInfo.plazaPhone
                // 售后详细
                mBinding.afterSaleBtn.setOnClickListener {
                    // Order-level after-sale: mode "order" with every goods of the order.
                    val order = GsonUtils.toJson(data.orderInfo)
                    val goods = GsonUtils.toJson(data.orderGoods)
                    val orderGoods = GsonUtils.toJson(data)
                    RouterUtil.pushAfterSaleActivity("order", order, goods, orderGoods)
                }

                // 申请退款
                mBinding.refundBtn.setOnClickListener {
                    // 展示一个弹窗
                    XPopup.Builder(this@OrderDetailActivity).apply {
                        asConfirm("提示", "您确定要申请退款吗") {
                            // The refund runs only after the user confirms; the success observer
                            // then reloads.
                            viewModel.refund(IdBody(data.orderInfo.id.toString()))

                        }.show()
                    }
                }

                // 改自取
                mBinding.expressToPickupBtn.setOnClickListener {
                    XPopup.Builder(this@OrderDetailActivity).apply {
                        setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                super.onDismiss(popupView)
                                // The callback fires on every dismissal. Only a popup that set
                                // refreshData triggers the change to pickup (shipType 1) at the
                                // popup's pickupTime, with no address.
                                val pickupPopup = popupView as PickupPopup
                                if (pickupPopup.refreshData) {
                                    viewModel.orderShipChange(
                                        ShipChangeBody(
                                            orderId.toInt(),
                                            1,
                                            null,
                                            pickupPopup.pickupTime
                                        )
                                    )
                                }
                            }
                        })
                    }.asCustom(PickupPopup(this@OrderDetailActivity, data.orderInfo)).show()
                }
                // 改配送
                mBinding.pickupToExpressBtn.setOnClickListener {
                    // Request code 1; the picked address comes back in onActivityResult and
                    // switches the order to delivery.
                    RouterUtil.pushAddressActivity(this@OrderDetailActivity, 1)
                }
                // 取消订单
                mBinding.cancelBtn.setOnClickListener {
                    // Cancels at once, with no confirmation popup, unlike refund.
                    viewModel.cancelOrder(IdBody(data.orderInfo.id.toString()))

                }
                // 支付
                mBinding.payBtn.setOnClickListener {
                    // Pays just this order, with coupon id 0 and the amount as shown in
                    // actualPrice.
                    val ids = ArrayList<Int>()
                    ids.add(data.orderInfo.id)
                    RouterUtil.pushOrderPayActivity(
                        ids, 0, mBinding.actualPrice.text.toString()
                    )
                }
                // 物流
                mBinding.expressBtn.setOnClickListener {
                   RouterUtil.pushExpress(data.orderInfo.id.toString())
                }
                // 确认收货
                mBinding.confirmBtn.setOnClickListener {
                    viewModel.confirmOrder(IdBody(data.orderInfo.id.toString()))

                }
                val handleOption = data.orderInfo.handleOption
                // With no active option the whole bar is hidden; otherwise each button shows only
                // when its option's active flag is set.
                if (handleOption.hasButton()) {
                    mBinding.buttons.visibility = View.VISIBLE
                    mBinding.afterSaleBtn.visibility =
                        if (handleOption.aftersale.active) View.VISIBLE else View.GONE
                    mBinding.refundBtn.visibility =
                        if (handleOption.refund.active) View.VISIBLE else View.GONE
                    mBinding.expressToPickupBtn.visibility =
                        if (handleOption.expressToPickup.active) View.VISIBLE else View.GONE
                    mBinding.pickupToExpressBtn.visibility =
                        if (handleOption.pickupToExpress.active) View.VISIBLE else View.GONE
                    mBinding.cancelBtn.visibility =
                        if (handleOption.cancel.active) View.VISIBLE else View.GONE
                    mBinding.payBtn.visibility =
                        if (handleOption.pay.active) View.VISIBLE else View.GONE
                    mBinding.expressBtn.visibility =
                        if (handleOption.express.active) View.VISIBLE else View.GONE
                    mBinding.confirmBtn.visibility =
                        if (handleOption.confirm.active) View.VISIBLE else View.GONE
                } else {
                    mBinding.buttons.visibility = View.GONE
                }
            }

        })
        viewModel.success.observe(this, object : IStateObserver<String>() {
            override fun onDataChange(data: String) {
                super.onDataChange(data)
                // Every action result reloads the detail.
                loadData(null)
            }

            // An action answered with no data also counts as done and reloads.
            override fun onDataEmpty() {
                loadData(null)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 未选择地址返回时不做修改
        val address = data?.getStringExtra("address")?.let {
            GsonUtils.fromJson(
                it, OrderCheckoutBean.CheckedAddress::class.java
            )
        }
            ?: return
        // Any result with an "address" extra switches the order to delivery (shipType 2) at that
        // address, whatever the request code. The picked address must carry an id, because !!
        // throws on null.
        viewModel.orderShipChange(
            ShipChangeBody(
                orderId.toInt(), 2, address.id!!
            )
        )
    }

}
