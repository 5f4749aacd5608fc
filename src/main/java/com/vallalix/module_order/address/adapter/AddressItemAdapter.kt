/*
 * Binds each address entry to one adapter_address_item row. The name, mobile and detail address
 * are passed through AndroidDes3Util.decode before display, and the first character of the decoded
 * name fills an initial badge. The default flag picks the check button's text and background.
 */
package com.vallalix.module_order.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.bean.order.AddressItemBean
import com.vallalix.module_order.R

class AddressItemAdapter:
    BaseQuickAdapter<AddressItemBean, BaseViewHolder>(R.layout.adapter_address_item) {
    override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
        val name = AndroidDes3Util.decode(item.name)
        // A null or empty decoded name shows "●", which also keeps name[0] from reading an empty
        // string; "Lee" shows "L".
        holder.setText(R.id.initial_words,if (name.isNullOrEmpty()) "●" else name[0].toString())
        holder.setText(R.id.name,name)
        holder.setText(R.id.phone,AndroidDes3Util.decode(item.mobile))
        holder.setText(R.id.address_content,AndroidDes3Util.decode(item.detailAddress))
        // Both branches set text and background, so a reused row that last showed a default entry
        // loses its tick.
        if (item.isDefault){
            holder.setText(R.id.default_check_button,"√")
            holder.setBackgroundResource(R.id.default_check_button,R.drawable.background_radius_red)
        }else{
            holder.setText(R.id.default_check_button,"")
            holder.setBackgroundResource(R.id.default_check_button,R.drawable.border_radius)
        }
    }
}
