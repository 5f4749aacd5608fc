/*
 * Provider for live-activity home rows that inflates its layout and leaves every view as the
 * layout defines it, since convert binds nothing.
 */
package com.vallalix.lib_business_ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean

class IndexLiveActivityProvider : BaseItemProvider<HomeBean>() {

    /**
     * This matches the INDEX_LIVE_ACTIVITY rows to this provider.
     */
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_LIVE_ACTIVITY.index

    override fun convert(helper: BaseViewHolder, item: HomeBean) {

    }

    override val layoutId: Int
        get() = R.layout.adapter_index_live_activity

}
