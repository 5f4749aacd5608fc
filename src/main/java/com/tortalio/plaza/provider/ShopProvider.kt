/*
 * Item provider for view type 1, binding a PlazaSubBean to the shop layout. It loads livePicUrl
 * with 8dp rounded corners and sets the promName and name texts.
 */
package com.tortalio.plaza.provider

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.home.R
import com.vallalix.lib_net.bean.goods.PlazaSubBean

class ShopProvider : BaseItemProvider<PlazaSubBean>() {
    /**
     * This value must match the type the owning adapter assigns to shop entries, and it must
     * differ from the category provider's type 0.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.adapter_plaza_category_shop_item

    override fun convert(helper: BaseViewHolder, item: PlazaSubBean) {
        item?.apply {
            helper.getView<ImageView>(R.id.livePicUrl).load(this.livePicUrl) {
                // The 8dp radius is converted to pixels for the current density before being
                // passed to the transformation.
                transformations(RoundedCornersTransformation(ConvertUtils.dp2px(8f).toFloat()))
            }
            helper.setText(R.id.promName, this.promName)
            helper.setText(R.id.name, this.name)
        }
    }
}
