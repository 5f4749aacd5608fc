// Stand-in for the shop's backend, for this machine only: GoodsService endpoints (for now the cart goods count the app asks for at start).
package stubs.server

import okhttp3.mockwebserver.MockResponse

object GoodsRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/order/wx/cart/goodscount", ::cartGoodsCount)
    }

    /**
     * GoodsService.getGoodsCount: Int, the number of pieces (sum of "number") in the user's cart
     * (table "cart", rows shaped like CartIndexBean.Goods with userId). Plaza "0000" (what every
     * caller sends) counts the whole cart, another plaza only its own lines. A guest (no token)
     * has an empty cart: 0 (the goods page asks for the count without checking the sign-in); a
     * token that is no longer valid answers 401. Lines made by buy now (fast) are not in the cart.
     */
    fun cartGoodsCount(req: Req): MockResponse {
        val user = req.user ?: return ok(0)
        val plaza = req.plaza
        val count = req.state.cart
            .where { it.int("userId") == user.int("id") && !it.bool("deleted") && !it.bool("fast") && (plaza == "0000" || it.str("plazaCode") == plaza) }
            .sumOf { it.int("number") }
        return ok(count)
    }
}
