/*
 * Turns a template style string into its TemplateStyleEnum index using a when expression over the
 * entries' style values. It is a class rather than an object and keeps no state, so callers create
 * an instance just to call the method.
 */
package com.tortalio.common.utils

/**
 * 首页模版帮助类
 */
class TemplateStyleUtil {
    /**
     * The match is exact and case-sensitive. For example, "index-video" returns 10, while
     * "Index-Video", an empty string or any unlisted style falls to else and returns -1. Only
     * INDEX_BANNER through INDEX_COMBO_1 (0–18) and the four SHOP entries have branches. A new
     * enum entry needs its own branch here, or it will map to -1.
     */
    fun getTemplateStyle(template: String): Int {
        return when (template) {
            TemplateStyleEnum.INDEX_BANNER.style -> TemplateStyleEnum.INDEX_BANNER.index
            TemplateStyleEnum.INDEX_MENUS.style -> TemplateStyleEnum.INDEX_MENUS.index
            TemplateStyleEnum.INDEX_SHOP_PAVILION_1.style -> TemplateStyleEnum.INDEX_SHOP_PAVILION_1.index
            TemplateStyleEnum.INDEX_SHOP_PAVILION_2.style -> TemplateStyleEnum.INDEX_SHOP_PAVILION_2.index
            TemplateStyleEnum.INDEX_ACTIVITY_1.style -> TemplateStyleEnum.INDEX_ACTIVITY_1.index
            TemplateStyleEnum.INDEX_ACTIVITY_DIY.style -> TemplateStyleEnum.INDEX_ACTIVITY_DIY.index
            TemplateStyleEnum.INDEX_OUTLET_BUY.style -> TemplateStyleEnum.INDEX_OUTLET_BUY.index
            TemplateStyleEnum.INDEX_LIVE.style -> TemplateStyleEnum.INDEX_LIVE.index
            TemplateStyleEnum.INDEX_LIVE_ACTIVITY.style -> TemplateStyleEnum.INDEX_LIVE_ACTIVITY.index
            TemplateStyleEnum.INDEX_BRAND_PAVILION.style -> TemplateStyleEnum.INDEX_BRAND_PAVILION.index
            TemplateStyleEnum.INDEX_VIDEO.style -> TemplateStyleEnum.INDEX_VIDEO.index
            TemplateStyleEnum.INDEX_TAB_DEFAULT.style -> TemplateStyleEnum.INDEX_TAB_DEFAULT.index
            TemplateStyleEnum.INDEX_BRAND_CATEGORY.style -> TemplateStyleEnum.INDEX_BRAND_CATEGORY.index
            TemplateStyleEnum.INDEX_BRAND_LIST.style -> TemplateStyleEnum.INDEX_BRAND_LIST.index
            TemplateStyleEnum.INDEX_RANK_TOP_TEN.style -> TemplateStyleEnum.INDEX_RANK_TOP_TEN.index
            TemplateStyleEnum.INDEX_SEC_KILL.style -> TemplateStyleEnum.INDEX_SEC_KILL.index
            TemplateStyleEnum.INDEX_BRAND_MAJOR.style -> TemplateStyleEnum.INDEX_BRAND_MAJOR.index
            TemplateStyleEnum.INDEX_OUTLET_BUY1.style -> TemplateStyleEnum.INDEX_OUTLET_BUY1.index
            TemplateStyleEnum.INDEX_COMBO_1.style -> TemplateStyleEnum.INDEX_COMBO_1.index
            // The branches do not follow index order (28, 30, 31, 29). Order has no effect on the
            // result because each style string is distinct. If two entries ever shared a style,
            // the earlier branch would win.
            TemplateStyleEnum.SHOP_HEAT_AREA.style -> TemplateStyleEnum.SHOP_HEAT_AREA.index
            TemplateStyleEnum.SHOP_BANNER.style -> TemplateStyleEnum.SHOP_BANNER.index
            TemplateStyleEnum.SHOP_GOODS_HORIZONTAL.style -> TemplateStyleEnum.SHOP_GOODS_HORIZONTAL.index
            TemplateStyleEnum.SHOP_GOODS_LIST.style -> TemplateStyleEnum.SHOP_GOODS_LIST.index
            else -> -1
        }
    }
}
