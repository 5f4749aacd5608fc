package com.tortalio.common.enum_

/**
 * Where a goods is sold (the server's sceneType, handed around as text in routes and extras).
 * 1 mall goods, 2 presale, 3 seckill item, 4 hot-sale item (both counted down by start/end
 * time and read from the seckill detail), 5 groupon, 6 points mall, 7 activity registration.
 */
enum class SceneType(val type: String) {
    /**
     * Codes are strings because they travel as text in routes and extras, so compare against type,
     * not name.
     */
    MALL("1"),
    PRE_SELL("2"),
    SEC_KILL("3"),
    HOT_MALL("4"),
    GROUPON("5"),
    INTEGRAL_MALL("6"),
    ACTIVITY_REGISTRATION("7")
}
