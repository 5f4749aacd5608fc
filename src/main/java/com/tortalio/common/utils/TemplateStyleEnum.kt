/*
 * Pairs each template style string with an integer index. TemplateStyleUtil.getTemplateStyle looks
 * up a style string and returns this index, or -1 when no branch matches. The indexes 0 to 31 are
 * each used once, so a new entry should take an unused index.
 */
package com.tortalio.common.utils

/**
 * 首页模版枚举
 */
enum class TemplateStyleEnum(val style: String, val index: Int) {
    /**
     * Its index of 1000 sits outside the 0–31 run used by the other entries. getTemplateStyle has
     * no branch for it, so "index-content" yields -1 there.
     */
    INDEX_CONTENT("index-content", 1000),
    INDEX_BANNER("index-banner", 0),
    INDEX_MENUS("index-menus", 1),
    INDEX_SHOP_PAVILION_1("index-shop-pavilion-1", 2),
    INDEX_SHOP_PAVILION_2("index-shop-pavilion-2", 3),
    INDEX_ACTIVITY_1("index-activity-1", 4),
    INDEX_ACTIVITY_DIY("index-activity-diy", 5),
    INDEX_OUTLET_BUY("index-outlet-buy", 6),
    INDEX_LIVE( "index-live", 7),
    INDEX_LIVE_ACTIVITY("index-live-activity", 8),
    INDEX_BRAND_PAVILION("index-brand-pavilion", 9),
    INDEX_VIDEO("index-video", 10),
    INDEX_TAB_DEFAULT("index-tab-default", 11),
    INDEX_BRAND_CATEGORY("index-brand-category", 12),
    INDEX_BRAND_LIST("index-brand-list", 13),
    INDEX_RANK_TOP_TEN("index-rank-topten", 14),
    INDEX_SEC_KILL("index-seckill", 15),
    INDEX_BRAND_MAJOR("index-brand-major", 16),
    INDEX_OUTLET_BUY1("index-outlet-buy1", 17),
    INDEX_COMBO_1("index-combo-1", 18),
    /**
     * From INDEX_DRESSING_ROOM (19) through INDEX_SEC_KILL_1 (27), getTemplateStyle has no
     * branches, so these strings also yield -1 from it.
     */
    INDEX_DRESSING_ROOM("index-dressing-room", 19),
    INDEX_PLAZA_MENU("plaza-menus", 20),
    PLAZA_LIVE_BANNER("plaza-live-banner", 21),
    PLAZA_INTRODUCE("plaza-introduce", 22),
    PLAZA_LIVE_CLASSIFY("plaza-live-classify", 23),
    INDEX_BANNER_ACTIVITY("index-banner-activity", 24),
    INDEX_MENUS_ACTIVITY("index-menus-activity", 25),
    INDEX_SEC_KILL_ACTIVITY("index-seckill-activity", 26),
    INDEX_SEC_KILL_1("index-seckill1", 27),
    SHOP_HEAT_AREA("shop-heatArea", 28),
    SHOP_GOODS_LIST("shop-goods-list", 29),
    SHOP_BANNER("shop-banner", 30),
    SHOP_GOODS_HORIZONTAL("shop-goods-horizontal", 31),

}
