/*
 * Binds order rows for a list that supports load-more, and picks its layout from the order status.
 * Status 101 merges the goods of every sub-order, hides the action buttons, and runs a countdown
 * to the payment deadline that turns the row into a closed trade when time runs out. Any other
 * status stops the countdown and shows the paid price. It also shows an optional pickup time and
 * toggles four action buttons from handleOption. Because view holders are recycled, each branch
 * sets the visibility of every view it touches, and initGoodsList rebuilds the goods container on
 * every bind.
 */
package com.vallalix.module_order.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.vallalix.lib_net.bean.order.OrderItemPaidBean as Bean
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R

class OrderListAdapter : BaseQuickAdapter<Bean, BaseViewHolder>(
    R.layout.adapter_paid_order_item), LoadMoreModule {

    /**
     * One inflater, built from the application context, is shared by every row's goods views.
     */
    private val inflate = LayoutInflater.from(BaseApplication.context)


    private fun initGoodsList(
        helper: BaseViewHolder,
        adapter: OrderListAdapter,
        goodsList: List<Bean.Goods>
    ) {
        val goods_layout= helper.getView<LinearLayout>(R.id.goods_layout)
        // A recycled holder still holds the goods views of its previous order. Without this clear,
        // rows would keep piling up items.
        goods_layout.removeAllViewsInLayout()
        goodsList.forEach {
            val layout = adapter.inflate.inflate(R.layout.adapter_my_order_goods, null)
            val image = layout.findViewById<ImageView>(R.id.goodsImage)
            image.load(it.picUrl)
            val name = layout.findViewById<TextView>(R.id.name)
            name.text = it.goodsName

            val price = layout.findViewById<TextView>(R.id.price)
            price.text = layout.context.getString(R.string.money) + it.price

            val spec = layout.findViewById<TextView>(R.id.spec)
            // joinToString uses ", " as its default separator, so ["Red", "L"] shows as "Red, L".
            spec.text = it.specifications.joinToString()

            val count = layout.findViewById<TextView>(R.id.count)
            // Renders a multiplication sign before the quantity, for example "×2".
            count.text = '\u00d7'.toString() + it.number.toString()
            goods_layout.addView(layout)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Bean) {
        helper.getView<TextView>(R.id.order_status_text).text = item.orderStatusText
        // Falls back to payOrderSn when plazaName is null or empty.
        helper.setText(R.id.plaza_name, if (item.plazaName.isNullOrEmpty()) item.payOrderSn else item.plazaName)

        val shop_name = helper.getView<TextView>(R.id.shop_name)
        val shop_detail = helper.getView<ImageView>(R.id.shop_detail)
        // The shop name and its arrow appear only when the name is non-empty. Both open the same
        // shop page.
        if (item.shop.name.isNotEmpty()) {
            shop_name.visibility = View.VISIBLE
            shop_detail.visibility = View.VISIBLE
            shop_name.text = item.shop.name
            shop_name.setOnClickListener {
                RouterUtil.pushShopMain(item.plazaCode, item.shopId.toString(), item.shop.name)
            }
            shop_detail.setOnClickListener {
                RouterUtil.pushShopMain(item.plazaCode, item.shopId.toString(), item.shop.name)
            }
        } else {
            shop_name.visibility = View.GONE
            shop_detail.visibility = View.GONE
        }

        if (item.orderStatus == 101) {
            //不显示预约时间
            helper.setText(R.id.actual_price, context.getString(R.string.paying) + item.actualPrice)
            val orders = item.orders
            // Flattens the goods of every sub-order into one list. Two sub-orders holding 2 and 1
            // goods give 3 rows.
            val pickupGoodsList = mutableListOf<Bean.Goods>()
            orders.forEach {
                pickupGoodsList.addAll(it.goodsList)
            }
            //显示悬挂商品
            initGoodsList(helper, this, pickupGoodsList)

            // No order actions apply in this branch, so all four buttons are hidden whatever the
            // recycled holder showed before.
            helper.setGone(R.id.express, true)
            helper.setGone(R.id.confirm, true)
            helper.setGone(R.id.expressToPickup, true)
            helper.setGone(R.id.pickupToExpress, true)

            // Remaining time is the deadline minus the server's current time. An end of 5000 with
            // a current time of 3000 leaves 2000.
            var endTime = item.paymentEndTime - item.currentTime
            // Zero or negative time means the payment window has passed. The timer, pay button and
            // divider are hidden, and the status text is overwritten with the closed label.
            if (endTime <= 0) {
                helper.setGone(R.id.time, true)
                helper.setGone(R.id.pay, true)
                helper.setGone(R.id.grey_line, true)
                helper.setText(R.id.order_status_text, "交易关闭")
            } else {
                helper.setGone(R.id.time, false)
                helper.setGone(R.id.pay, false)
                helper.setGone(R.id.grey_line, false)
                helper.setGone(R.id.button_list, false)
            }
            val countdownView = helper.getView<CountdownView>(R.id.time)
            countdownView.start(endTime)
            // When the countdown reaches zero while on screen, the row is switched to the same
            // closed state as an already-expired order, without needing a rebind.
            countdownView.setOnCountdownEndListener {
                helper.setGone(R.id.time, true)
                helper.setGone(R.id.pay, true)
                helper.setGone(R.id.grey_line, true)
                helper.setText(R.id.order_status_text, "交易关闭")
            }
        } else {
            //显示预约时间
            helper.getView<CountdownView>(R.id.time).stop()
            // The countdown is stopped just above, since a holder recycled from a status-101 row
            // may still have one running. Then the timer and pay button are hidden.
            helper.setGone(R.id.pay, true)
            helper.setGone(R.id.time, true)
            helper.setText(R.id.actual_price, context.getString(R.string.paid) + item.actualPrice)

            // Pickup time shows only when shipType is 1 and orderStatus is 201.
            if (item.shipType == 1 && item.orderStatus == 201) {
                helper.setText(R.id.pickupTimeTxt, item.pickupTimeTxt)
                helper.setGone(R.id.pickupTimeTxt, false)
            } else {
                helper.setGone(R.id.pickupTimeTxt, true)
            }

            // With no buttons at all, the divider and the whole button bar are hidden. Otherwise
            // each of the four buttons is shown, with its server-given label, only when it is
            // active.
            if (!item.handleOption.hasButton()) {
                helper.setGone(R.id.grey_line, true)
                helper.setGone(R.id.button_list, true)
            } else {
                helper.setGone(R.id.grey_line, false)
                helper.setGone(R.id.button_list, false)
                if (!item.handleOption.express.active) {
                    helper.setGone(R.id.express, true)
                } else {
                    helper.setGone(R.id.express, false)
                    helper.setText(R.id.express, item.handleOption.express.name)
                }

                if (!item.handleOption.confirm.active) {
                    helper.setGone(R.id.confirm, true)
                } else {
                    helper.setGone(R.id.confirm, false)
                    helper.setText(R.id.confirm, item.handleOption.confirm.name)
                }
                if (!item.handleOption.expressToPickup.active) {
                    helper.setGone(R.id.expressToPickup, true)
                } else {
                    helper.setGone(R.id.expressToPickup, false)
                    helper.setText(R.id.expressToPickup, item.handleOption.expressToPickup.name)
                }
                if (!item.handleOption.pickupToExpress.active) {
                    helper.setGone(R.id.pickupToExpress, true)
                } else {
                    helper.setGone(R.id.pickupToExpress, false)
                    helper.setText(R.id.pickupToExpress, item.handleOption.pickupToExpress.name)
                }
            }
            //不显示悬挂商品
            initGoodsList(helper, this, item.goodsList)
        }
    }

}
