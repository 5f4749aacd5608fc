package com.vallalix.goods.commodity.sku

/**
 * Every field has a default, so a body can be built with only the values a scene needs.
 */
data class GoodsTrackBody(
    // 场景类型
    val sceneType: String = "",
    // 关联ID
    val goodsId: Long = 0,
    // 商品ID
    val productId: Long = 0,
    // 购买数量
    val number: Int = 0,
    // 分享用户ID
    val shareUserId: String = "",
    // 分享来源
    val traFrom: String = "",
    // 分享类型
    val traSource: String = "",
    // 分享帖子ID
    val shareNoteId: Any? = null,
    // 追踪记录ID
    val id: String = "",
    // 广场码
    val plazaCode: String = "",
    // 商品类型
    val goodsType: Int = 0,
    // 组合购标识
    val comboFlag: Boolean = false
)
