/*
 * Bottom popup showing the coupons and promotions in a PromotionByGoodsBean. onCreate binds one
 * adapter to each list, hides a section's title when its list is empty, and routes taps. A
 * coupon's buy button either opens a detail page tagged with plazaCode or claims the coupon
 * through orderService. Tapping a promotion opens that promotion's goods page. Claims run the
 * network call on Dispatchers.Default inside a coroutine and report back with toasts.
 */
package com.vallalix.goods.commodity.pop

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tortalio.common.enum_.GoodsType
import com.vallalix.goods.R
import com.vallalix.goods.commodity.adapter.PopCouponAdapter
import com.vallalix.goods.commodity.adapter.PopPromotionAdapter
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean
import com.vallalix.lib_net.request.order.CouponSubmitBody
import com.vallalix.lib_net.service.OrderService
import com.vallalix.lib_router.RouterUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionPopView(
    private val plazaCode: String,
    private val promotionByGoodsBean: PromotionByGoodsBean ,
    context: Context
    ) : BottomPopupView(context) {

    /**
     * Each popup instance builds this service once, at construction.
     */
    val orderService: OrderService = RetrofitManager.initRetrofit()
        .getService(OrderService::class.java)

    private val couponAdapter: PopCouponAdapter = PopCouponAdapter()
    private val promotionAdapter:PopPromotionAdapter = PopPromotionAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.promotion_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        val couponTV = findViewById<TextView>(R.id.couponTv) //优惠券 tv
        val couponRV = findViewById<RecyclerView>(R.id.couponRv) //优惠券Rv
        val promotionRV = findViewById<RecyclerView>(R.id.promotionRv) //促销Rv
        val promotionTV = findViewById<TextView>(R.id.promotionTv) //促销 tv

        promotionRV.adapter = promotionAdapter
        couponRV.adapter =couponAdapter

        // Only registered child ids fire the item-child listener, so it reacts only to the buy
        // view.
        couponAdapter.addChildClickViewIds(R.id.buy)

        couponAdapter.setOnItemChildClickListener { _, _, position ->
            val item = couponAdapter.data[position]
            // Priced coupons go to the detail page, and the rest are claimed in place. For
            // example, curPrice 0 calls couponSubmit, while curPrice 5 routes with the COUPON
            // goods type.
            if (item.curPrice > 0) {
                RouterUtil.pushIndexDetail(item.sceneType.toString(), item.id.toString(), GoodsType.COUPON.type.toString(),plazaCode)
            } else {
                couponSubmit(item)
            }
        }

        promotionAdapter.setOnItemClickListener { _, _, position ->
            Log.e("setOnItemClickListener", position.toString())
            RouterUtil.pushPromotionGoodsActivity(promotionAdapter.data[position].promotionId.toString())
        }

        // Only the title text is hidden. The RecyclerView stays in place and simply has no rows.
        if (promotionByGoodsBean.couponList.isEmpty()) {
            couponTV.visibility = View.GONE
        } else {
            couponTV.visibility = View.VISIBLE
            couponAdapter.addData(promotionByGoodsBean.couponList)
        }

        if (promotionByGoodsBean.promotionList.isEmpty()){
            promotionTV.visibility = View.GONE
        } else {
            promotionTV.visibility = View.VISIBLE
            promotionAdapter.addData(promotionByGoodsBean.promotionList)
        }

        findViewById<ImageView>(R.id.promotion_pop_close).setOnClickListener { this.dismiss() }
    }

    /**
     * 领取券
     */
    private fun couponSubmit(item: PromotionByGoodsBean.CouponOrPromotion) {
        // Each claim starts a new MainScope, so code after withContext, including the toasts, runs
        // on the main thread.
        MainScope().launch {
            val req = try {
                withContext(Dispatchers.Default) {
                    orderService.couponSubmit(
                        CouponSubmitBody(
                            item.id,
                            item.sceneType
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception from the request is logged, and the coroutine ends without showing
                // a toast.
                Log.e("couponSubmit", e.toString())
                return@launch
            }
            val data = req.data
            // The success toast needs non-null data with at least one order id.
            if (data != null && data.orderIds.isNotEmpty()) {
                ToastUtils.showLong("领取成功")
            }
            // This check is independent of the one above, so a non-null errmsg is shown even after
            // the success toast.
            req.errmsg?.let { ToastUtils.showLong(it) }
        }
    }


    override fun onDismiss() {

    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // Same 70%-of-screen cap as the related-goods popup.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }
}
