/*
 * Renders each tracking trace as a timeline row. The row at position 0 gets a black dot, black
 * text and no connecting line above it. Every other row gets a grey dot, grey text and a visible
 * top line. All rows show the accept time and station text.
 */
package com.vallalix.module_order.express.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.module_order.R

class HistoryAdapter :
    BaseQuickAdapter<OrderDetailBean.ExpressInfo.Trace, BaseViewHolder>(R.layout.adapter_express_history) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.ExpressInfo.Trace) {
        val textView: TextView = holder.getView(R.id.text)
        // The position is found from the item instead of the holder. Both branches set the line,
        // dot and color, so a recycled row never keeps the other style.
        if (getItemPosition(item) == 0) {
            holder.setVisible(R.id.top_line, false)
            holder.setBackgroundResource(R.id.dot, R.drawable.dot_black)
            textView.setTextColor(Color.BLACK)
        } else {
            holder.setVisible(R.id.top_line, true)
            holder.setBackgroundResource(R.id.dot, R.drawable.dot_grey)
            textView.setTextColor(Color.GRAY)
        }

        holder.setText(R.id.desc, item.acceptTime)
        holder.setText(R.id.text, item.acceptStation)
    }
}
