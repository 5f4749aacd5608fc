/*
 * Route path constants grouped by module, used both in @Route annotations and in ARouter build
 * calls. ARouter takes the first path segment as the group, so the group is not always the module
 * named in the section comment above it.
 */
package com.vallalix.lib_router

/**
 * 路由URL常量
 */

class RouterURL {
    companion object {
        /**
         * 公共服务
         */
        const val DEGRADE_GLOBAL_SERVICE = "/degrade/global/service"

        /**
         * 主模块
         */
        const val MAIN_INDEX = "/main/index"

        /**
         * 首页模块
         */
        const val COUPON_ACTIVITY = "/coupon/my"
        /**
         * "/coupon/detail" falls in group "coupon", as "/coupon/my" does.
         */
        const val COUPON_DETAIL = "/coupon/detail"
        const val BRAND_SESSION = "/brand/session"
        const val BRAND_INDEX = "/brand/index"
        const val INDEX_FLOOR = "/index/floor"
        const val INDEX_DETAIL = "/index/detail"
        const val INDEX_DIV = "/index/div"
        const val INDEX_SUB_PLAZA = "/subpages/plaza"

    /**
     * Falls in group "goods", shared with GOODS_CATEGORY and the other goods paths.
     */
    const val GOODS_ACTIVITY_SPECIAL = "/goods/special"


        /**
         * 点评模块
         */
        const val INDEX_RANK = "/index/rank"

    /**
     * 品类模块
     */
    const val SPECIES_INDEX = "/index/species"
    /**
     * Group "goods", although it is listed under the category module.
     */
    const val GOODS_CATEGORY = "/goods/category"
    const val BIND_WECHAT = "/bind/wechat"


        /**
         * 订单
         */
        const val ORDER_CONFIRM = "/order/confirm"
        const val MY_ORDER = "/order/my"

    /**
     * Order paths share group "order", and so do AFTER_SALE, ADDRESS and EXPRESS further down.
     */
    const val ORDER_CART = "/order/cart"
        const val ORDER_PAY = "/order/pay"
    const val ORDER_DETAIL = "/order/detail"
        const val ORDER_QRCODE = "/order/qrcode"
    /**
     * Falls in group "search", together with SEARCH_INDEX and SEARCH_GOODS.
     */
    const val SEARCH_ORDER = "/search/order"

        /**
         * 特写模块
         */
        const val CROSS_INDEX = "/cross/index"


        /**
         * 视频模块
         */
        const val VIDEO_INDEX = "/video/index"
        const val VIDEO_BRAND = "/video/brand"
        /**
         * Both dressing-room paths fall in group "dressing", not "video".
         */
        const val VIDEO_ROOM_DETAIL = "/dressing/detail"
        const val VIDEO_DRESSING_ROOM = "/dressing/room"

    const val AFTER_SALE = "/order/aftersale"
    const val AFTER_SALE_DETAIL = "/order/aftersale/view AfterSaleDetailActivity"
    const val AFTER_SALE_LOGISTICS = "/order/aftersale/view LogisticsActivity"

        /**
         * 客户服务
         */
        const val CUSTOMER_INDEX = "/customer/index"

        /**
         * 用户模块
         */
        const val ADDRESS = "/order/address AddressActivity"
        /**
         * ADDRESS and ADDRESS_EDIT differ only after the space.
         */
        const val ADDRESS_EDIT = "/order/address AddressEditActivity"
        const val EXPRESS = "/order/express"

        /**
         * 公共模块
         */
        const val SEARCH_INDEX = "/search/index"
        const val SEARCH_GOODS = "/search/goods"
        const val WEB_VIEW = "/webView/activity"


        /**———————————————————————————其他模块（无需搬运）———————————————————————————*/

        /**
         * 客服服务
         */
        const val CUSTOMER_TEST = "/customer/test"
        const val CUSTOMER_MESSAGES_LIST = "/customer/message/list"
        const val CUSTOMER_SERVICE_INDEX = "/customer/services/index"


        /**
         * 商品模块
         */
        const val GOODS_FLASH_SALE = "/goods/flashsale"
        const val GOODS_SEC_KILL = "/goods/seckill"
        const val GOODS_PROMOTION = "/goods/promotion"
    const val GOODS_RELATED = "/goods/related"



        /**
         * 用户模块
         */
        const val LOGIN_INDEX = "/login/LoginActivity"

        /**
         * 用户模块
         */
        const val COUPON_INDEX = "/coupon/index"
        /**
         * "/user/revoked" falls in group "user", as SETTING does.
         */
        const val REVOKED = "/user/revoked"
        const val SETTING = "/user/setting"
    const val SHOP_MAIN = "/shop/main"

        /**
         * 首页模块
         */
        const val COUPON_RANG = "/coupon/rang"

    /**
     * Falls in group "goods".
     */
    const val GOODS_QUALIFICATION = "/goods/qualification"

}
}
