/*
 * Builds the checkout preview and takes the order from preview to payment. Each change of address,
 * cash coupon, shop coupon or delivery mode calls checkout(). Its answer arrives in the
 * checkoutBean observer, which replaces info and cartList and redraws the screen in showPreview.
 * The carts the server returns are kept as live objects: the shop popups, coupon lists and message
 * fields write into them, so the next request carries those choices. Submit posts the preview's
 * carts, the submit result starts prepay, and the prepay result opens the pay screen and closes
 * this one.
 */
package com.vallalix.module_order.confirm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.bean.order.CheckoutSubmitBean
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.checkout.CheckoutBody
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.lib_router.RouterFlag
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.confirm.viewModel.ConfirmViewModel
import com.vallalix.module_order.databinding.ActivityConfirmOrderBinding
import com.vallalix.module_order.popup.ExpressPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code passed to the address picker; onActivityResult acts only on this code.
 */
const val REQUEST_ADDRESS = 0
const val REQUEST_GOODS = 1

/**
 * 确认订单: the checkout preview of the chosen cart goods (extras cartId with cartGoodsId or
 * cartGoodsIds from buy-now; none: every checked goods of the cart), per shop delivery or pickup
 * (ExpressPopup), a coupon and a message, the address and the totals. Every choice asks the server
 * for a new preview; submit makes the orders, prepay readies their payment, then the pay screen.
 */
@Route(path = "/order/confirm", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {

    private val viewModel: ConfirmViewModel by viewModel()
    /**
     * The loading popup shown last; dismissLoad closes only this one, and every request path
     * dismisses it on both data and error.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Set from the "from" extra; the value "community" sends previews to the community checkout,
     * and any other value sends them to the plain cart checkout.
     */
    private var from = ""
    /**
     * Address sent with every preview and submit. It is null until a preview names a checked
     * address or the picker returns one, and each preview overwrites it with the server's checked
     * address.
     */
    private var addressId: Int? = null
    /**
     * The chosen cash coupon as a one-item list, or null for none.
     */
    private var cashCouponIds: List<Int>? = null

    /** The carts sent with the next request: the extras' goods first, then the last preview's carts. */
    private var cartList: Any? = null
    /**
     * The last preview; submit does nothing until the first preview has arrived.
     */
    private var info: OrderCheckoutBean? = null
    /**
     * Kept from the submit result until prepay answers, then handed to the pay screen together
     * with couponId.
     */
    private var orderIds: List<Int> = emptyList()
    private var couponId = 0

    override fun getLayoutId(): Int = R.layout.activity_confirm_order

    private fun showLoad(title: String = "正在加载") {
        // Each call builds a new popup that the back key cannot close, so the user has to wait for
        // the request.
        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading(title).show() as LoadingPopupView
    }

    private fun dismissLoad() {
        loadingPopup?.dismiss()
    }

    override fun initView() {
        val mBinding = mBinding!!
        mBinding.showPage = false
        // The toolbar is made taller by the status bar height and padded down by the same amount,
        // so its content sits below the status bar.
        mBinding.toolbar.layoutParams = mBinding.toolbar.layoutParams.apply {
            height = mStateBarHeight + mActionBarHeight
        }
        mBinding.toolbar.setPadding(0, mStateBarHeight, 0, 0)
        mBinding.navBackBtn.setOnClickListener { finish() }
        mBinding.confirmAddress.setOnClickListener {
            // The current address id goes to the picker, or 0 when there is none; the result comes
            // back under REQUEST_ADDRESS.
            RouterUtil.pushAddressActivity(this, REQUEST_ADDRESS, addressId ?: 0)
        }
        mBinding.cashCoupon.setOnClickListener {
            val coupons = info?.availableCashCoupon?.filterNotNull().orEmpty()
            if (coupons.isEmpty()) return@setOnClickListener
            // The extra last entry means no coupon: with two coupons, positions 0 and 1 pick a
            // coupon and position 2 sets the choice to null.
            val names = coupons.map { it.name } + "不使用代金券"
            XPopup.Builder(this).asBottomList("代金券", names.toTypedArray()) { position, _ ->
                cashCouponIds = if (position < coupons.size) listOf(coupons[position].id) else null
                checkout()
            }.show()
        }
        mBinding.orderSubmit.setOnClickListener {
            val data = info ?: return@setOnClickListener
            showLoad("正在提交订单")
            // Sends the preview's carts rather than the extras' goods, so each shop's delivery
            // mode, coupon and message as edited on screen are submitted; the loading popup stays
            // up through prepay.
            viewModel.submit(CheckoutBody(addressId = addressId, cartList = data.cartList, cashCouponIds = cashCouponIds))
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        from = intent.getStringExtra("from") ?: ""
        val cartId = intent.getStringExtra("cartId") ?: ""
        // The single cartGoodsId is added after the cartGoodsIds list: cartId "7", cartGoodsIds
        // [3] and cartGoodsId "5" give one cart {id 7, checkedGoodsList [{id 3}, {id 5}]}.
        val goodsIds = intent.getIntegerArrayListExtra("cartGoodsIds")?.toMutableList() ?: mutableListOf()
        intent.getStringExtra("cartGoodsId")?.toIntOrNull()?.let { goodsIds.add(it) }
        // Buy-now names its cart and goods; from the cart every checked goods is taken.
        if (cartId.isNotEmpty()) {
            cartList = listOf(mapOf("id" to cartId.toInt(), "checkedGoodsList" to goodsIds.map { mapOf("id" to it) }))
        }
        checkout()
    }

    private fun checkout() {
        // The checkoutBean observer dismisses this popup on data or on error.
        showLoad()
        val body = CheckoutBody(addressId = addressId, cartList = cartList, cashCouponIds = cashCouponIds)
        // Both calls post into the same checkoutBean, so one observer serves either checkout.
        if (from == "community") viewModel.cartCommunityCheckout(body) else viewModel.cartCheckout(body)
    }

    override fun initObserve() {
        viewModel.checkoutBean.observe(this, object : IStateObserver<OrderCheckoutBean>() {
            override fun onDataChange(data: OrderCheckoutBean) {
                dismissLoad()
                info = data
                // From here on, every request sends the server's carts instead of the extras,
                // together with the choices the preview rows write into them.
                cartList = data.cartList
                showPreview(data)
            }

            override fun onError(e: Throwable) {
                dismissLoad()
            }
        })
        viewModel.checkoutSubmitBean.observe(this, object : IStateObserver<CheckoutSubmitBean>() {
            override fun onDataChange(data: CheckoutSubmitBean) {
                // Loading stays up here. Prepay for all new orders is asked for at once with a
                // fixed pay type, and only its answer or an error dismisses the popup.
                orderIds = data.orderIds
                couponId = data.couponId
                viewModel.prepay(PrePayBody(data.orderIds, "APPALIPAY"))
            }

            override fun onError(e: Throwable) {
                dismissLoad()
            }
        })
        viewModel.prepayBean.observe(this, object : IStateObserver<PrePayBean>() {
            override fun onDataChange(data: PrePayBean) {
                dismissLoad()
                // The total passed on is the text shown in allActualPrice; finish keeps the back
                // key from returning to this preview.
                RouterUtil.pushOrderPayActivity(ArrayList(orderIds), couponId, mBinding!!.allActualPrice.text.toString())
                finish()
            }

            override fun onError(e: Throwable) {
                dismissLoad()
            }
        })
    }

    private fun showPreview(data: OrderCheckoutBean) {
        val mBinding = mBinding!!
        mBinding.info = data
        mBinding.showPage = true
        // The checked address (none yet: no id) is what the submit button waits for.
        val address = data.checkedAddress.takeIf { it.id != null }
        // A checked address without an id counts as none, which also clears addressId for the next
        // request.
        addressId = address?.id
        mBinding.selectedAddress = address
        mBinding.noAddress.visibility = if (address == null) View.VISIBLE else View.GONE
        mBinding.name.visibility = if (address == null) View.GONE else View.VISIBLE
        mBinding.myAddress.visibility = mBinding.name.visibility
        if (address != null) {
            // Name, mobile and street pass through AndroidDes3Util.decode before display;
            // province, city and area names are shown as sent.
            mBinding.name.text = AndroidDes3Util.decode(address.name) + "   " + AndroidDes3Util.decode(address.mobile)
            mBinding.myAddress.text =
                address.provinceName + address.cityName + address.areaName + AndroidDes3Util.decode(address.address)
        }

        val money = getString(R.string.money)
        mBinding.freightPrice.findViewById<TextView>(R.id.freight_price_number).text = money + data.freightPrice
        mBinding.vipAllPrice.text = "-$money${data.vipPrice}"
        mBinding.allMallPromotionPrice.text = "-$money${data.promotionPrice}"
        mBinding.cashCoupon.visibility = if (data.availableCashCoupon.isEmpty()) View.GONE else View.VISIBLE
        // With no cash coupon applied, the row shows how many coupons are usable: cashCouponPrice
        // 0 with three coupons gives "3张可用".
        mBinding.cashCouponPrice.text =
            if (data.cashCouponPrice > 0) "-$money${data.cashCouponPrice}" else "${data.availableCashCoupon.size}张可用"

        // 凑单 hints: what the server says is missing for a better price.
        mBinding.coudanList.removeAllViews()
        data.attentionList.filterNotNull().forEach { attention ->
            mBinding.coudanList.addView(TextView(this).apply {
                text = attention.attentionMessage
                textSize = 12f
                setPadding(0, 8, 0, 8)
            })
        }
        // The hints block is hidden when the server sends no hints.
        mBinding.coudanList.visibility = if (mBinding.coudanList.childCount > 0) View.VISIBLE else View.GONE

        val inflater = LayoutInflater.from(this)
        // Shop rows are rebuilt on every preview, so each row's listeners and watcher point at the
        // carts of the latest answer.
        mBinding.plazaList.removeAllViews()
        data.cartList.filterNotNull().forEach { cart ->
            val shopView = inflater.inflate(R.layout.adapter_confirm_shop_item, mBinding.plazaList, false)
            shopView.findViewById<TextView>(R.id.shopName).text =
                (if (cart.comboFlag) cart.comboName else cart.shopName) + "（${cart.plazaName}）"
            val goodsLayout = shopView.findViewById<LinearLayout>(R.id.goodsLayout)
            cart.checkedGoodsList.forEach { goods ->
                goodsLayout.addView(inflater.inflate(R.layout.adapter_my_order_goods, goodsLayout, false).also { row ->
                    row.findViewById<ImageView>(R.id.goodsImage).load(goods.picUrl)
                    row.findViewById<TextView>(R.id.name).text = goods.goodsName
                    row.findViewById<TextView>(R.id.price).text = money + goods.price
                    row.findViewById<TextView>(R.id.spec).text = goods.specifications.joinToString()
                    row.findViewById<TextView>(R.id.count).text = "×${goods.number}"
                })
            }
            // 配送方式: the popup writes the choice into this cart, then the preview is asked anew.
            shopView.findViewById<TextView>(R.id.express_type_choice).text =
                getString(if (cart.shipType == 1) R.string.pickup else R.string.express) +
                        if (cart.shipType == 1) " ${cart.pickupTime}" else ""
            // The label above treats shipType 1 as pickup with its time and any other value as
            // express. The popup gets the cart itself, and checkout runs only when the popup
            // reports refreshData on dismiss.
            shopView.findViewById<View>(R.id.express_type).setOnClickListener {
                XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if ((popupView as ExpressPopup).refreshData) checkout()
                    }
                }).asCustom(ExpressPopup(this, cart)).show()
            }
            // 优惠券: one of the shop's usable coupons, or none.
            val couponText = shopView.findViewById<TextView>(R.id.coupon_price_number)
            // The coupon shows as a deduction only when one is chosen and its price is above 0.
            // Otherwise the row shows "暂无可用" when no coupon is usable, or else the count of usable
            // coupons.
            couponText.text = when {
                cart.couponId != null && (cart.couponPrice ?: 0.0) > 0 -> "-$money${cart.couponPrice}"
                cart.availableCoupon.isEmpty() -> "暂无可用"
                else -> "${cart.availableCoupon.size}张可用"
            }
            shopView.findViewById<View>(R.id.coupon_price).setOnClickListener {
                if (cart.availableCoupon.isEmpty()) return@setOnClickListener
                // As with cash coupons, the last entry clears the choice: getOrNull turns its
                // position, one past the list, into a null couponId.
                val names = cart.availableCoupon.map { it.name } + "不使用优惠券"
                XPopup.Builder(this).asBottomList("优惠券", names.toTypedArray()) { position, _ ->
                    cart.couponId = cart.availableCoupon.getOrNull(position)?.id
                    checkout()
                }.show()
            }
            shopView.findViewById<EditText>(R.id.order_message_content).apply {
                // The text is set before the watcher is added, so filling the field does not write
                // back into the cart.
                setText(cart.message)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Typing only updates the cart in memory and asks for no new preview; the
                        // message reaches the server with the next checkout or submit.
                        cart.message = s.toString()
                    }
                })
            }
            // For example, goodsQty 3 and actualPrice 12.5 show "共3件  小计：" followed by the money
            // sign and 12.50.
            shopView.findViewById<TextView>(R.id.actual_price).text =
                "共${cart.goodsQty}件  小计：$money${String.format("%.2f", cart.actualPrice)}"
            mBinding.plazaList.addView(shopView)
        }
    }

    /** The address picked in AddressActivity (REQUEST_ADDRESS): the preview is asked for it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes leave the preview as it is, and so do results without an "address"
        // extra, such as going back without a pick.
        if (requestCode != REQUEST_ADDRESS) return
        val address = data?.getStringExtra("address")?.let {
            GsonUtils.fromJson(it, OrderCheckoutBean.CheckedAddress::class.java)
        } ?: return
        // The picked id only goes into the request: the next preview's checked address replaces it
        // in showPreview.
        addressId = address.id
        checkout()
    }
}
