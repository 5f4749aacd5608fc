/*
 * Renders categories by name and marks one as selected. The row whose adapter position equals
 * index gets a visible underline and red text; every other row gets black text and a hidden line
 * that still keeps its space.
 */
package com.vallalix.goods.floor.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.goods.CategoryBean

class FloorCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.adapter_floor_category_item) {

    /**
     * Setting index re-binds every row, so the previously selected row also loses its highlight.
     */
    var index = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val lineView: View = holder.getView(R.id.line)
        val tv: TextView = holder.getView(R.id.name)
        val color = Color.argb(255,243,49,59)
        holder.setText(R.id.name, item.categoryName)
        if (index == getItemPosition(item)){
            lineView.visibility = View.VISIBLE
            tv.setTextColor(color)
        }else{
            tv.setTextColor(Color.argb(255,0, 0, 0))
            lineView.visibility = View.INVISIBLE
        }
    }
}
