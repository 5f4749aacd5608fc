/*
 * Checks the order-confirmation screen against the backend stub for three entry paths: from the
 * cart, from buy-now arguments, and from the bare route. `openConfirm` only opens the activity, so
 * each test pushes its route first and then waits for the bottom total before asserting. `shop`
 * locates a shop section by the prefix of its name, and the coupon and pickup steps act inside
 * that section. The submit test follows the pay screen's intent extras back to the orders, cart,
 * stock and payment tables in the stub.
 */
package com.vallalix.module_order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallalix.lib_business_ui.buttons.CheckButton
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.text
import com.vallalix.module_order.OrderHost.views
import com.vallalix.module_order.cart.CartActivity
import com.vallalix.module_order.confirm.ConfirmOrderActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import ningbo.flutter_vallalix.OrderPayActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import stubs.server.objs

/**
 * Confirm order (route /order/confirm): the checkout preview of the seeded cart (Aurora's dress
 * 399, less its 满300减50; Camellia's two lipsticks 2 × 189), the default address, per shop
 * delivery or pickup and a coupon, then submit and prepay.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderTest {
    @get:Rule val app = AppRule()

    @Before fun signIn() = app.signIn("13800000001")

    @After fun close() = OrderHost.close()

    /**
     * Set by `openConfirm`; `total()` reads it, so `openConfirm` must run first.
     */
    private lateinit var screen: ConfirmOrderActivity

    private fun openConfirm(): View {
        screen = OrderHost.open(ConfirmOrderActivity::class.java).get()
        return screen.window.decorView
    }

    /** The bottom bar's total. */
    private fun total() = screen.mBinding!!.allActualPrice.text.toString()

    /**
     * Matches by prefix because the shop name text can carry more than the name. The parent of the
     * name view is returned as the whole shop section.
     */
    private fun shop(root: View, name: String): View =
        OrderHost.views(root.findViewById(R.id.plaza_list)).first { it.id == R.id.shopName && (it as TextView).text.startsWith(name) }.parent as View

    @Test
    fun checkoutFromTheCartShowsThePreviewsTotalsAndAddress() {
        // Reaches confirmation through the cart's submit button; waiting until it is enabled means
        // checked lines exist.
        RouterUtil.pushCartActivity()
        val cart = OrderHost.open(CartActivity::class.java).get().window.decorView
        await { cart.findViewById<View>(R.id.commit).isEnabled }
        cart.findViewById<View>(R.id.commit).performClick()

        val root = openConfirm()
        // Worked total: 399 − 50 for Aurora is 349, plus 2 × 189 = 378 for Camellia, giving 727.
        await { total() == "¥727.00" }
        // One dress plus two lipsticks gives 3 pieces.
        assertEquals("共3件商品", screen.mBinding!!.allGoodsNumber.text.toString())
        assertEquals("-¥50.0", text(root, R.id.all_mall_promotion_price))
        assertEquals("¥0.0", text(root, R.id.freight_price_number))
        assertEquals("维维   13800000001", text(root, R.id.name))
        assertEquals("浙江省宁波市海曙区中山西路 88 号 3 幢 1201 室", text(root, R.id.my_address))
        // One section per shop with checked goods.
        assertEquals(2, root.findViewById<ViewGroup>(R.id.plaza_list).childCount)
        assertEquals("共2件  小计：¥378.00", text(shop(root, "Camellia"), R.id.actual_price))
    }

    @Test
    fun buyNowChecksOutOnlyTheNamedGoods() {
        // With these arguments the total is 378.00, which is Camellia's two lipsticks alone, in a
        // single shop section.
        RouterUtil.pushOrderConfirmActivity("", "103", "2")
        val root = openConfirm()
        await { total() == "¥378.00" }
        assertEquals(1, root.findViewById<ViewGroup>(R.id.plaza_list).childCount)
    }

    @Test
    fun submitMakesTheOrdersAndPrepayOpensThePayScreen() {
        // The bare route previews the checked cart, as the 727 total shows.
        RouterUtil.pushOrderConfirmActivity()
        openConfirm()
        await { total() == "¥727.00" }
        screen.mBinding!!.orderSubmit.performClick()

        // Takes the next activity intent started, which must be the pay screen.
        val pay = nextStarted()
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
        assertEquals("¥727.00", pay.getStringExtra("price"))
        val state = app.server.state
        // Selects the orders whose ids the pay intent carries.
        val orders = state.table("orders").where { it.int("id") in pay.getIntegerArrayListExtra("orderIds")!! }
        // Submitting makes one order per shop, both in status 101.
        assertEquals(listOf(101, 101), orders.map { it.int("orderStatus") })
        assertEquals(listOf(101, 103), orders.map { it.int("shopId") })
        // The ordered lines left the cart (the unchecked salmon stays) and the SKUs' stock went down.
        assertEquals(listOf(3), state.cart.where { it.int("userId") == 1 }.map { it.int("id") })
        // SKU 10012 of goods 1001 reads 12 after the order.
        assertEquals(12, state.goods.byId(1001)!!.objs("productList").first { it.int("id") == 10012 }.int("stock"))
        // Prepay creates exactly one payment row covering both orders.
        assertEquals(1, state.table("payments").size)
    }

    @Test
    fun aShopsCouponAndPickupChangeThePreview() {
        RouterUtil.pushOrderConfirmActivity()
        val root = openConfirm()
        await { total() == "¥727.00" }

        // Camellia's 9 折 coupon takes 37.8 off the lipsticks.
        shop(root, "Camellia").findViewById<View>(R.id.coupon_price).performClick()
        OrderHost.pickFromList("美妆 9 折券")
        // A 10% coupon on the 378 subtotal takes 37.8 off, so 727 − 37.8 = 689.20.
        await { total() == "¥689.20" }
        assertEquals("-¥37.8", text(shop(root, "Camellia"), R.id.coupon_price_number))

        // Aurora switches to pickup: refused without a day, then tomorrow (the first day offered).
        shop(root, "Aurora").findViewById<View>(R.id.express_type).performClick()
        // Finds the shown dialog that contains the confirm button of the delivery popup.
        var popup = OrderHost.dialogWith(R.id.express_popup_confirm)
        (popup.findViewById<CheckButton>(R.id.pickup_check_button).getChildAt(0)).performClick()
        // Confirming pickup before a day is chosen is refused with a toast.
        popup.findViewById<View>(R.id.express_popup_confirm).performClick()
        await { toastText() == "请选择自提时间" }
        popup.findViewById<View>(R.id.ziti_time).performClick()
        // The date picker's button tagged "submit" accepts the first day it offers.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
        // Looked up again after the date picker closes rather than reusing the earlier reference.
        popup = OrderHost.dialogWith(R.id.express_popup_confirm)
        popup.findViewById<View>(R.id.express_popup_confirm).performClick()

        // Builds tomorrow's date from the device clock in the same format as the label.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        await { text(shop(root, "Aurora"), R.id.express_type_choice) == "到店自提 $tomorrow" }
        // Switching to pickup leaves the total unchanged because freight was already 0.
        assertEquals("¥689.20", total())
        assertTrue(views(root).none { it is TextView && it.text.contains("免运费") })
    }
}
