/*
 * Drives the cart screen through its routed activity against the in-process backend stub and
 * checks both the rendered views and the backend's cart rows. Each test signs in the same member,
 * seeds or edits cart rows through `line` or `cart`, then opens the screen with `openCart`. That
 * helper waits until goods rows are laid out, so assertions that follow can read the rows
 * directly. `goodsRows` keys rows by goods name, which makes a duplicate name collapse to one
 * entry. The `screen` field is set by `openCart`, and the quantity test uses it to pause and
 * resume the same activity.
 */
package com.vallalix.module_order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.text
import com.vallalix.module_order.OrderHost.views
import com.vallalix.module_order.cart.CartActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.toastText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.bool
import stubs.server.int
import stubs.server.jsonObj
import stubs.server.put

/** The shopping cart (CartFragment in CartActivity, route /order/cart) against the backend's cart. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * Provides the backend stub (`server.state`) and sign-in used by every test here.
     */
    @get:Rule val app = AppRule()

    /**
     * Listener for `CartBadge` events on EventBus's default bus; it keeps only the last badge
     * value received.
     */
    class BadgeWatcher {
        // Stays -1 until a badge event arrives, so a test can tell "no event" apart from a count
        // of zero.
        var badge = -1

        @Subscribe
        fun on(cartBadge: CartBadge) {
            badge = cartBadge.badge
        }
    }

    /**
     * A getter, so each use reads the stub's current cart table rather than a copy taken at
     * construction.
     */
    private val cart get() = app.server.state.cart

    @Before fun signIn() = app.signIn("13800000001")

    @After fun close() = OrderHost.close()

    /**
     * Assigned by `openCart`; reading it before `openCart` runs throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var screen: ActivityController<CartActivity>

    /**
     * The route is pushed before the activity is opened so the activity starts with the cart
     * route's arguments.
     */
    private fun openCart(): View {
        RouterUtil.pushCartActivity()
        screen = OrderHost.open(CartActivity::class.java)
        val root = screen.get().window.decorView
        // Blocks until the list shows at least one goods row, so callers never read a list that is
        // still loading.
        await { goodsRows(root).isNotEmpty() }
        return root
    }

    /** The goods rows of the cart list (adapter_cart_shop_goods_item), by goods name. */
    private fun goodsRows(root: View): Map<String, View> =
        views(root.findViewById<RecyclerView>(R.id.cartIndexRv)).filter { it.id == R.id.root }
            .associateBy { text(it, R.id.name) }

    /**
     * Reads the price text inside the bottom bar; with nothing checked it reads "0.0".
     */
    private fun total(root: View) = text(root.findViewById(R.id.cart_bottom), R.id.price)

    /**
     * Inserts an unchecked, undeleted line for user 1 with quantity 1 unless told otherwise;
     * `shopId` decides which shop section the line appears under.
     */
    private fun line(goodsId: Int, productId: Int, shopId: Int, number: Int = 1, checked: Boolean = false) =
        cart.insert(jsonObj("userId" to 1, "plazaCode" to "0000", "shopId" to shopId, "sceneType" to 1, "goodsId" to goodsId,
            "productId" to productId, "number" to number, "checked" to checked, "deleted" to false))

    @Test
    fun checkingOneOfTwoGoodsTotalsItsPriceAndTheBadgeCountsBoth() {
        // Empties the cart first so only the two lines inserted below exist.
        cart.delete { true }
        line(1003, 10031, 102)
        line(1005, 10051, 103)
        // Registered before opening so that badge events posted while the cart loads are caught.
        val watcher = BadgeWatcher().also { EventBus.getDefault().register(it) }
        val root = openCart()
        assertEquals("0.0", total(root))
        assertFalse(root.findViewById<View>(R.id.commit).isEnabled)

        // Clicks the check container of the row named 牛津纺长袖衬衫, which is one of the two inserted
        // goods.
        goodsRows(root).getValue("牛津纺长袖衬衫").findViewById<View>(R.id.goodCheck_container).performClick()

        // The total becomes that single goods' price, and the count text shows one piece.
        await { total(root) == "259.0" }
        assertEquals("共:1件", text(root.findViewById(R.id.cart_bottom), R.id.count))
        assertTrue(root.findViewById<View>(R.id.commit).isEnabled)
        // The badge counts both lines even though only one is checked.
        assertEquals(2, watcher.badge)
        // The click is also written back to the backend row.
        assertTrue(cart.first { it.int("goodsId") == 1003 }!!.bool("checked"))
    }

    /**
     * Unlike the test above, this keeps the seeded cart and adds one line, so Aurora then has a
     * checked and an unchecked goods.
     */
    @Test
    fun checkingAShopChecksItsGoodsAndThePlazaBoxUnchecksAll() {
        // Aurora (shop 101) holds the checked dress and an unchecked cardigan.
        line(1002, 10021, 101)
        val root = openCart()
        // Finds the shop's name view and then goes to its parent, so that the check box found
        // belongs to that shop's header.
        val shopCheck = views(root.findViewById(R.id.cartIndexRv)).first { it.id == R.id.shopName && (it as TextView).text == "Aurora 宁波总店" }
            .let { (it.parent as View).findViewById<View>(R.id.shopCheck) }
        shopCheck.performClick()
        // 399 + 459 (Aurora) + 2 × 189 (Camellia).
        await { total(root) == "1236.0" }
        // Every Aurora line on the backend is now checked.
        assertTrue(cart.where { it.int("shopId") == 101 }.all { it.bool("checked") })

        // The plaza's box unchecks all its goods (the salmon of plaza 5001 stays unchecked).
        views(root.findViewById(R.id.cartIndexRv)).first { it.id == R.id.plazaName && (it as TextView).text == "示例商城·宁波总店" }
            .let { (it.parent as View).findViewById<View>(R.id.plazaCheck) }.performClick()
        // Once the plaza box is unchecked, the total returns to zero and submit is disabled again.
        await { total(root) == "0.0" }
        assertFalse(root.findViewById<View>(R.id.commit).isEnabled)
    }

    @Test
    fun quantitiesStayBetweenOneAndTheStock() {
        val root = openCart()
        // A lambda rather than a value, because a refresh can rebind rows and each call looks the
        // row up again.
        val dress = { goodsRows(root).getValue("法式碎花连衣裙") }
        // At one piece the minus button asks nothing.
        dress().findViewById<View>(R.id.remove).performClick()
        dress().findViewById<View>(R.id.add).performClick()
        await { text(dress(), R.id.number) == "2" }
        // Cart row id 1 is the dress line; its stored number follows the tap.
        assertEquals(2, cart.byId(1)!!.int("number"))

        // The SKU (米白 M) has 13 in stock: one more is refused and the cart keeps 13.
        cart.byId(1)!!.put("number", 13)
        // Edits the backend directly and then pauses and resumes the activity; the test relies on
        // the resume re-reading the cart.
        screen.pause().resume()
        await { text(dress(), R.id.number) == "13" }
        dress().findViewById<View>(R.id.add).performClick()
        await { toastText() == "库存不足，最多可买 13 件" }
        assertEquals(13, cart.byId(1)!!.int("number"))

        // The typed quantity goes through the same bounds.
        dress().findViewById<View>(R.id.number).performClick()
        // The quantity editor is the latest dialog shown, and its first `EditText` is the field.
        val input = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().first()
        input.setText("0")
        OrderHost.pickFromList("确定")
        await { toastText() == "数量不能少于 1 件" }
        // A typed 0 is refused and the stored number stays at 13.
        assertEquals(13, cart.byId(1)!!.int("number"))
    }

    @Test
    fun invalidGoodsStandApartAndAreCleared() {
        // The salmon (plaza 5001) goes off sale; the lipstick line is deleted from its row.
        app.server.state.goods.byId(1013)!!.put("isOnSale", false)
        val root = openCart()
        val invalid = root.findViewById<RecyclerView>(R.id.invalidRv)
        await { invalid.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.invalid).visibility)
        // Off-sale goods appear only in the separate invalid list, not among the goods rows.
        assertFalse(goodsRows(root).containsKey("挪威烟熏三文鱼 200g"))

        goodsRows(root).getValue("丝绒雾面口红").findViewById<View>(R.id.delete).performClick()
        await { !goodsRows(root).containsKey("丝绒雾面口红") }
        root.findViewById<View>(R.id.clear).performClick()
        await { root.findViewById<View>(R.id.invalid).visibility == View.GONE }
        // Deleting the lipstick line and clearing the invalid salmon leaves only goods 1001 for
        // user 1.
        assertEquals(listOf(1001), cart.where { it.int("userId") == 1 }.map { it.int("goodsId") })
    }
}
