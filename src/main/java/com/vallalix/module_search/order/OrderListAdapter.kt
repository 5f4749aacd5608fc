/*
 * Shows a paged list of orders, one row per order, with that order's goods inflated into a nested
 * layout. Binding branches on order status. Rows in the 101 state show a payment countdown and a
 * pay button, and their goods come from every sub-order in `orders`. Other rows show the paid
 * price, an optional pickup-time line, and the action buttons that `handleOption` marks active.
 * `firstBindTime` holds state across rebinds, so a recycled row resumes its countdown where it
 * left off instead of restarting it.
 */
package com.vallalix.module_search.order

import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.module_search.R
import java.util.IdentityHashMap

class OrderListAdapter : BaseQuickAdapter<OrderItemPaidBean, BaseViewHolder>(R.layout.adapter_paid_order_item),
    LoadMoreModule {

    /**
     * Built once from the application context and reused to inflate every goods row in
     * `initGoodsList`.
     */
    private val inflate = LayoutInflater.from(BaseApplication.context)

    /**
     * Holds the elapsed-realtime moment each order object was first bound. Keys compare by object
     * identity, not `equals`, so only the same bean instance reuses its start time. A freshly
     * loaded copy of the same order starts a new record.
     */
    private val firstBindTime = IdentityHashMap<OrderItemPaidBean, Long>()

    /**
     * Rebuilds the nested goods rows for one order, one inflated view per goods entry in list
     * order.
     */
    private fun initGoodsList(holder: BaseViewHolder, adapter: OrderListAdapter, list: List<OrderItemPaidBean.Goods>) {
        val linearLayout = holder.getView<LinearLayout>(R.id.goods_layout)
        // Holders are recycled, so rows left by a previous order must be cleared before new ones
        // are added. An empty list leaves the layout empty.
        linearLayout.removeAllViewsInLayout()
        list.forEach { goods ->
            val itemView = adapter.inflate.inflate(R.layout.adapter_my_order_goods, null)
            itemView.findViewById<ImageView>(R.id.goodsImage).load(goods.picUrl)
            itemView.findViewById<TextView>(R.id.name).text = goods.goodsName
            itemView.findViewById<TextView>(R.id.price).text = itemView.context.getString(R.string.money).plus(goods.price)
            // Specifications are joined with the default ", " separator.
            itemView.findViewById<TextView>(R.id.spec).text = goods.specifications.joinToString()
            itemView.findViewById<TextView>(R.id.count).text = "×" + goods.number.toString()
            linearLayout.addView(itemView)
        }
    }


    override fun convert(holder: BaseViewHolder, item: OrderItemPaidBean) {
        val statusText = holder.getView<TextView>(R.id.order_status_text)
        statusText.text = item.orderStatusText
        // In this branch the actual-price label uses the paying prefix. The goods shown are
        // flattened from every sub-order's `goodsList`, and the four per-order action buttons are
        // hidden.
        if (item.orderStatus == 101) {//待支付
            holder.setText(R.id.actual_price, context.getString(R.string.paying) + item.actualPrice)
            val goodsList = item.orders
                .fold<OrderItemPaidBean, ArrayList<OrderItemPaidBean.Goods>>(arrayListOf()) { acc, order ->
                    acc.addAll(order.goodsList)
                    acc
                }
            initGoodsList(holder, this@OrderListAdapter, goodsList)
            holder.setGone(R.id.express, true)
            holder.setGone(R.id.confirm, true)
            holder.setGone(R.id.expressToPickup, true)
            holder.setGone(R.id.pickupToExpress, true)

            // The first bind stores the current time. Later rebinds of the same object get that
            // stored time back, so the elapsed time since first display is subtracted below.
            val bindStart = firstBindTime.getOrPut(item) { SystemClock.elapsedRealtime() }
            // Remaining time is the server window minus the local time since first bind. Example:
            // paymentEndTime − currentTime = 900000 ms and a rebind 60000 ms after the first bind
            // gives 840000 ms.
            val surplusTime: Long = item.paymentEndTime - item.currentTime - (SystemClock.elapsedRealtime() - bindStart)
            // If time has run out, the countdown, pay button and divider are hidden, and the
            // status text is replaced with the closed-order text.
            if (surplusTime <= 0) {
                holder.setGone(R.id.time, true)
                holder.setGone(R.id.pay, true)
                holder.setGone(R.id.grey_line, true)
                holder.setText(R.id.order_status_text, "交易关闭")
            } else {
                holder.setGone(R.id.time, false)
                holder.setGone(R.id.pay, false)
                holder.setGone(R.id.grey_line, false)
                holder.setGone(R.id.button_list, false)
            }
            val countDownView = holder.getView<CountdownView>(R.id.time)
            countDownView.start(surplusTime)
            // When the countdown finishes while the row is on screen, the same views are hidden
            // and the status text changes just as in the expired case above.
            countDownView.setOnCountdownEndListener {
                holder.setGone(R.id.time, true)
                holder.setGone(R.id.pay, true)
                holder.setGone(R.id.grey_line, true)
                holder.setText(R.id.order_status_text, "交易关闭")
            }
        } else {
            holder.setGone(R.id.pay, true)
            holder.setGone(R.id.time, true)
            // Stops any countdown still ticking from an earlier pending-order binding of this
            // recycled view.
            holder.getView<CountdownView>(R.id.time).stop()
            holder.setText(R.id.actual_price, context.getString(R.string.paid) + item.actualPrice)

            // The pickup-time line is shown only when both `shipType` is 1 and status is 201.
            // Otherwise it is hidden.
            if (item.shipType == 1 && item.orderStatus == 201) {
                holder.setText(R.id.pickupTimeTxt, item.pickupTimeTxt)
                holder.setGone(R.id.pickupTimeTxt, false)
            } else {
                holder.setGone(R.id.pickupTimeTxt, true)
            }

            // With no buttons, the divider and button bar are hidden together. Otherwise each of
            // the four buttons is shown only when its option is active, labelled with that
            // option's `name`.
            if (!item.handleOption.hasButton()) {
                holder.setGone(R.id.grey_line, true)
                holder.setGone(R.id.button_list, true)
            } else {
                holder.setGone(R.id.grey_line, false)
                holder.setGone(R.id.button_list, false)
                if (!item.handleOption.express.active) {
                    holder.setGone(R.id.express, true)
                } else {
                    holder.setGone(R.id.express, false)
                    holder.setText(R.id.express, item.handleOption.express.name)
                }

                if (!item.handleOption.confirm.active) {
                    holder.setGone(R.id.confirm, true)
                } else {
                    holder.setGone(R.id.confirm, false)
                    holder.setText(R.id.confirm, item.handleOption.confirm.name)
                }

                if (!item.handleOption.expressToPickup.active) {
                    holder.setGone(R.id.expressToPickup, true)
                } else {
                    holder.setGone(R.id.expressToPickup, false)
                    holder.setText(R.id.expressToPickup, item.handleOption.expressToPickup.name)
                }

                if (!item.handleOption.pickupToExpress.active) {
                    holder.setGone(R.id.pickupToExpress, true)
                } else {
                    holder.setGone(R.id.pickupToExpress, false)
                    holder.setText(R.id.pickupToExpress, item.handleOption.pickupToExpress.name)
                }
            }
            // Unlike the pending branch, only the order's own top-level `goodsList` is shown here.
            initGoodsList(holder, this@OrderListAdapter, item.goodsList)
        }
    }
}
