/*
 * Renders locations as floor names, styling each row in two independent ways. Rows whose
 * locationCode equals phaseCode become bold 14sp headers with a divider. The row at position index
 * gets a white background, and the others get light grey.
 */
package com.vallalix.goods.floor.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.goods.LocationBean

class LocationAdapter : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.adapter_location_item) {

    /**
     * Assigning index re-binds all rows, so only the new position keeps the white background.
     */
    var index = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: LocationBean) {
        val floorTv: TextView = holder.getView(R.id.floorName)
        val flex: FlexboxLayout = holder.getView(R.id.flex)
        val line: View = holder.getView(R.id.line)
        if (item.locationCode == item.phaseCode){
            floorTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            floorTv.textSize = 14f
            line.visibility = View.VISIBLE
        }else{
            floorTv.typeface =Typeface.defaultFromStyle(Typeface.NORMAL)
            floorTv.textSize = 12f
            // GONE rather than INVISIBLE, so non-header rows reserve no space for the divider.
            line.visibility = View.GONE
        }
        if (index == getItemPosition(item)){
            flex.setBackgroundColor(Color.argb(255,255, 255, 255))
        }else{
            flex.setBackgroundColor(Color.argb(255,243,243,243))
        }
        floorTv.text = item.floorName
    }
}
