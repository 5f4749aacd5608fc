/*
 * Declares the list item type for the INDEX_BRAND_LIST template style and inflates
 * adapter_index_brand_list for it; convert binds no HomeBean data.
 */
package com.vallalix.lib_business_ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean

class IndexBrandListProvider : BaseItemProvider<HomeBean>() {
    /**
     * The adapter sends an item here only when the item's type matches this index.
     */
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_BRAND_LIST.index

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
    }

    override val layoutId: Int
        get() = R.layout.adapter_index_brand_list
}
