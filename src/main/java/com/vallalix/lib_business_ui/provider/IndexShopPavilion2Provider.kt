/*
 * Maps the INDEX_SHOP_PAVILION_2 template index to the adapter_index_shop_pavilion_2 layout, so
 * items of that type get this layout inflated. convert writes nothing into the views, so each cell
 * shows the layout as inflated.
 */
package com.vallalix.lib_business_ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean

class IndexShopPavilion2Provider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int get() {
        return TemplateStyleEnum.INDEX_SHOP_PAVILION_2.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_index_shop_pavilion_2
    }

    override fun convert(helper: BaseViewHolder, item: HomeBean) {}
}
