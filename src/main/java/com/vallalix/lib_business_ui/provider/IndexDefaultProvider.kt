/*
 * Fallback provider for view type -1, which inflates a fixed layout and binds no data.
 */
package com.vallalix.lib_business_ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean

class IndexDefaultProvider : BaseItemProvider<HomeBean>() {
    /**
     * Rows whose type maps to -1 end up here and show only the static layout.
     */
    override val itemViewType: Int
        get() = -1

    override val layoutId: Int
        get() = R.layout.adapter_index_default_provider

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
    }

}
