/*
 * Binds each PlazaBean to a row showing its name and a check image, checking only the rows whose
 * code equals plazaCode. Assigning plazaCode redraws every row. LoadMoreModule adds the library's
 * load-more paging.
 */
package com.tortalio.personal.login.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.personal.R
import com.vallalix.lib_net.bean.PlazaBean

class PlazaListAdapter : BaseQuickAdapter<PlazaBean, BaseViewHolder>(R.layout.adapter_register_plaza_item), LoadMoreModule {

    var plazaCode = ""
        set(value) {
            field = value
            // The selection is not stored in the items, so all rows are rebound to clear the old
            // check and set the new one.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: PlazaBean) {
        val imageView = holder.getView<ImageView>(R.id.checkImage)
        holder.setText(R.id.plazaName, item.plazaName)
        imageView.setImageResource(if (plazaCode == item.plazaCode) R.drawable.cart_check else R.drawable.cart_uncheck)
    }
}
