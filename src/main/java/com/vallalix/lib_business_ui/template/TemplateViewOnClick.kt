/*
 * Host callback through which TemplateView passes on a live-classify block's OK click.
 */
package com.vallalix.lib_business_ui.template

import com.vallalix.lib_net.bean.ContentInfoBean

interface TemplateViewOnClick {

    /**
     * 广场直播分类点击
     */
    fun plazaLiveClassifyViewOnClick(contentInfoBean: ContentInfoBean)

}
