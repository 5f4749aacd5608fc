/*
 * Item provider for view type 0 in a multi-type adapter, binding a PlazaSubBean to the category
 * layout. It loads picUrl through Coil with 8dp rounded corners and fills the tag label from the
 * provider-wide itemType string.
 */
package com.tortalio.plaza.provider

import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.home.R
import com.vallalix.lib_net.bean.goods.PlazaSubBean

class CategoryProvider : BaseItemProvider<PlazaSubBean>() {
    /**
     * This value must match the type the owning adapter returns for items meant to use this
     * layout.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.adapter_plaza_category_item

    /**
     * The same text is shown on every item this provider binds, so the owner sets it before
     * binding.
     */
    var itemType: String = ""

    override fun convert(helper: BaseViewHolder, item: PlazaSubBean) {
        item?.apply {
            helper.getView<ImageView>(R.id.picUrl).load(this.picUrl) {
                // dp2px converts 8dp to pixels for the current screen density, because the
                // transformation takes a pixel radius.
                transformations(RoundedCornersTransformation(ConvertUtils.dp2px(8f).toFloat()))
            }
            helper.getView<TextView>(R.id.label_tag).text = itemType
        }
    }
}
