package com.vallalix.lib_business_ui.adapter.provider

// index is the adapter item view type; several scene types share one layout
enum class RecommendEnum(val sceneType: Int, val index: Int) {
    /**
     * sceneType is the server value; index must match a provider's itemViewType, or no provider
     * draws the row.
     */
    GOODS(1, 1),
    HOT(3, 1),
    HOT_NEW(8, 1),


    BRAND(24, 2),
    BRAND_PLAZA(23, 2),

    VIDEO(21, 3),
    LIVE(22, 4)
}
