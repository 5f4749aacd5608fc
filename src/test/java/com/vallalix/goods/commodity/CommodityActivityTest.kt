/*
 * Drives the goods detail page against the replacement server the rule provides. The open helper
 * routes through RouterUtil.pushIndexDetail with a scene type, id, goods type and plaza "0000",
 * starts the activity, and waits for the detail data plus one more looper pass. Tests then click
 * the bottom bar, the SKU dialogs that goodViewModel holds, and the sheets shown as dialogs. They
 * check both the views and the server's tables (cart, memberCoupons, couponOrders). Tests that
 * write to the server call app.signIn first, and the cart lines they read are those of user 1.
 */
package com.vallalix.goods.commodity

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.vallalix.goods.GoodsScreens
import com.vallalix.goods.GoodsScreens.routed
import com.vallalix.goods.GoodsScreens.row
import com.vallalix.goods.GoodsScreens.start
import com.vallalix.goods.GoodsScreens.text
import com.vallalix.goods.GoodsScreens.toast
import com.vallalix.goods.R
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.bool
import stubs.server.int
import kotlin.math.abs

/** The goods detail page, opened by its route (/index/detail) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CommodityActivityTest {
    /**
     * Beyond being applied around each test, the rule supplies server and signIn, which the tests
     * below use.
     */
    @get:Rule val app = AppRule()

    /**
     * Closes every screen the test started, including a second detail screen started from a
     * coupon.
     */
    @After fun close() = GoodsScreens.close()

    /**
     * goodsType defaults to "1"; sceneType "1" is the plain detail, and the countdown test passes
     * "2" and "3".
     */
    private fun open(sceneType: String, id: String, goodsType: String = "1"): CommodityActivity {
        val activity = start(CommodityActivity::class.java, routed { RouterUtil.pushIndexDetail(sceneType, id, goodsType, "0000") })
        // The views are filled from detailBean, so nothing is read before its data arrives.
        waitUntil { activity.goodViewModel.detailBean.value?.data != null }
        // A wait on true only lets the main looper run its pending work, so views bound after the
        // data are filled before the checks.
        waitUntil { true }
        return activity
    }

    /**
     * Filters the server's cart by user 1 and the product; callers use single(), so a duplicate
     * line would fail the test.
     */
    private fun cartLines(productId: Int) = app.server.state.cart.where { it.int("userId") == 1 && it.int("productId") == productId }

    private fun Dialog.view(id: Int): View = findViewById(id)

    /**
     * Each value is found as a TextView's text under the dialog window and clicked in turn; the !!
     * fails if no such text is shown.
     */
    private fun Dialog.pick(vararg values: String) = values.forEach { text(window!!.decorView, it)!!.performClick() }

    @Test
    fun detailOfASeededGoodsShowsItsNameAndPrice() {
        val b = open("1", "1001").mBinding!!
        assertEquals("法式碎花连衣裙", b.authorName.text.toString())
        // Prices show without decimals, so 399 and 599 are compared as "399" and "599".
        assertEquals("399", b.price.minCurPrice.text.toString())
        assertEquals("599", b.price.minOriPrice.text.toString())
        assertEquals(View.VISIBLE, b.price.priceDes.visibility)
        assertEquals(View.GONE, b.loading.visibility)
        assertEquals("Aurora 宁波总店", b.shopInclude.shopName.text.toString())
        // Gallery, keyword tags and buying notes.
        assertEquals(3, b.banner.realCount)
        // The tags are read in order from the child TextViews.
        assertEquals(listOf("法式碎花连衣裙", "服饰"), (0 until b.itemTags.childCount).map { (b.itemTags.getChildAt(it) as TextView).text.toString() })
        assertEquals(2, b.issue.adapter!!.itemCount)
    }

    @Test
    fun pickingASkuThenAddingRaisesTheCartOnTheServerAndTheBadge() {
        app.signIn()
        val a = open("1", "1001")
        val b = a.mBinding!!
        // The signed-in user's badge starts at 4, so adding a quantity of 2 should bring it to 6.
        waitUntil { b.badge.badge == 4 }
        b.commodityBottom.add.performClick()
        val d = a.goodViewModel.dialog
        assertTrue(d.isShowing)
        // Colour then size picks the SKU, and its selling price shows as "¥419".
        d.pick("雾蓝", "M")
        assertEquals("¥419", (d.view(R.id.tv_sku_selling_price) as TextView).text.toString())
        // One press of plus raises the quantity to 2, which the cart line below holds.
        d.view(R.id.btn_sku_quantity_plus).performClick()
        d.view(R.id.btn_submit).performClick()

        waitUntil { b.badge.badge == 6 }
        assertEquals(2, cartLines(10015).single().int("number"))
        // Once the SKU is added, its choice is summarised on the page.
        assertEquals("已选:雾蓝M", b.desc.specification.text.toString())
    }

    @Test
    fun buyNowMakesALineOfItsOwnAndGoesOnToConfirmTheOrder() {
        app.signIn()
        val a = open("1", "1001")
        val b = a.mBinding!!
        // Buy opens the same SKU dialog, but add-to-cart is hidden so only confirm remains.
        b.commodityBottom.buy.performClick()
        val d = a.goodViewModel.dialog
        assertEquals(View.GONE, d.view(R.id.btn_submit).visibility)
        d.pick("米白", "L")
        d.view(R.id.btn_confirm).performClick()

        waitUntil { cartLines(10013).isNotEmpty() }
        // The buy-now line is flagged fast and stands apart from normal cart lines.
        assertTrue(cartLines(10013).single().bool("fast"))
        waitUntil { GoodsScreens.startedAt("/order/confirm") }
        // The count is refetched and expected to stay at 4, the same as before the buy-now line
        // was made.
        a.goodViewModel.getGoodCount()
        waitUntil { a.goodViewModel.goodsCount.value?.data == 4 }
    }

    @Test
    fun skuRules() {
        app.signIn()
        val a = open("1", "1004")
        a.mBinding!!.commodityBottom.add.performClick()
        val d = a.goodViewModel.dialog
        val root = d.window!!.decorView

        // 深蓝 29 has no stock: with 深蓝 chosen, 29 cannot be chosen; with 黑色 it can.
        d.pick("深蓝")
        // Picking 深蓝 disables size 29, which has no stock for that colour.
        assertFalse(text(root, "29")!!.isEnabled)
        // Clicking the disabled 29 selects nothing, so the info still asks for a size and submit
        // only toasts that prompt.
        d.pick("29")
        assertEquals("请选择：尺码", (d.view(R.id.tv_sku_info) as TextView).text.toString())
        d.view(R.id.btn_submit).performClick()
        assertEquals("请选择：尺码", toast())
        d.pick("深蓝", "黑色")
        // After switching to 黑色, size 29 is enabled again.
        assertTrue(text(root, "29")!!.isEnabled)

        // The quantity stops at the chosen SKU's stock (黑色 30: 44).
        d.pick("30")
        (d.view(R.id.et_sku_quantity_input) as EditText).setText("99")
        // Typing 99 is clamped to the SKU's stock of 44.
        assertEquals("44", (d.view(R.id.et_sku_quantity_input) as EditText).text.toString())
        // At the stock limit the plus button is disabled.
        assertFalse(d.view(R.id.btn_sku_quantity_plus).isEnabled)
        assertEquals(View.VISIBLE, d.view(R.id.textView3).visibility)
        // Submitting at the limit adds 44 to a fresh cart line.
        d.view(R.id.btn_submit).performClick()
        waitUntil { cartLines(10046).isNotEmpty() }
        assertEquals(44, cartLines(10046).single().int("number"))

        // The server holds the cart to the stock as well.
        a.mBinding!!.commodityBottom.add.performClick()
        // The dialog instance is reused; the same SKU again would exceed the 44 in stock.
        d.pick("黑色", "30")
        d.view(R.id.btn_submit).performClick()
        // The server refuses with "库存不足", and the line is left at 44.
        waitUntil { a.goodViewModel.cartAddBean.value?.errmsg == "库存不足" }
        assertEquals(44, cartLines(10046).single().int("number"))
    }

    @Test
    fun countdownTextsFollowTheScene() {
        // One hour in milliseconds.
        val hour = 3_600_000L
        // Opens each goods and compares the remaining time within a minute. For example, 6101
        // expects 2 × 3,600,000 = 7,200,000 ms, and anything from 7,140,001 to 7,259,999 passes,
        // which allows for time passing between seeding and reading.
        fun check(scene: String, id: String, text: String, left: Long) {
            val p = open(scene, id).mBinding!!.price
            assertEquals(View.VISIBLE, p.countDownFlex.visibility)
            assertEquals(text, p.countTv.text.toString())
            assertTrue(abs(p.countDown.remainTime - left) < 60_000)
        }
        check("3", "6101", "距结束", 2 * hour)   // seckill session on now
        check("3", "6201", "距开始", 3 * hour)   // seckill session to come
        check("2", "701", "距开始", 24 * hour)   // presale to come
        check("2", "702", "距结束", 48 * hour)   // presale on now
        // A plain goods (scene "1") shows no countdown.
        assertEquals(View.GONE, open("1", "1001").mBinding!!.price.countDownFlex.visibility)
    }

    @Test
    fun aFreeCouponIsClaimedOnceFromTheOffersSheet() {
        app.signIn()
        val b = open("1", "1001").mBinding!!
        // The coupon strip appears only after the offers load.
        waitUntil { b.couponLayout.visibility == View.VISIBLE }
        b.couponBtn.performClick()
        val sheet = GoodsScreens.dialog().window!!.decorView
        val coupons = sheet.findViewById<RecyclerView>(R.id.couponRv)
        assertEquals(2, coupons.adapter!!.itemCount)    // 全场满 200 减 30 (held already), Aurora 满 500 减 80

        // row lays the list out first, since a dialog list has no bound view holders until it is
        // measured.
        row(coupons, 1).findViewById<View>(R.id.buy).performClick()
        waitUntil { toast() == "领取成功" }
        // Claiming adds exactly one unused (status 0) member coupon 2002 for user 1.
        val mine = app.server.state.table("memberCoupons").where { it.int("userId") == 1 && it.int("couponId") == 2002 && it.int("status") == 0 }
        assertEquals(1, mine.size)

        // A second claim of the same coupon is refused, and so is the coupon the user already
        // held.
        row(coupons, 1).findViewById<View>(R.id.buy).performClick()
        waitUntil { toast() == "您已领取过该优惠券" }
        row(coupons, 0).findViewById<View>(R.id.buy).performClick()
        waitUntil { toast() == "您已领取过该优惠券" }
    }

    @Test
    fun aPaidCouponOpensItsDetailAndBuyingItMakesAnOrderToPay() {
        app.signIn()
        // Goods 1007's sheet has a paid coupon in its second row, whose button reads "立即购买".
        val b = open("1", "1007").mBinding!!
        waitUntil { b.couponLayout.visibility == View.VISIBLE }
        b.couponBtn.performClick()
        val coupons = GoodsScreens.dialog().window!!.decorView.findViewById<RecyclerView>(R.id.couponRv)
        val paid = row(coupons, 1)
        assertEquals("立即购买", paid.findViewById<TextView>(R.id.buy).text.toString())

        // Buying routes to the detail page again, now for coupon 2004 with goodsType "2", which is
        // then started as a CommodityActivity.
        val intent = routed { paid.findViewById<View>(R.id.buy).performClick() }
        assertEquals("2004", intent.getStringExtra("id"))
        assertEquals("2", intent.getStringExtra("goodsType"))
        val coupon = start(CommodityActivity::class.java, intent)
        waitUntil { coupon.goodViewModel.detailBean.value?.data != null }
        waitUntil { true }
        val c = coupon.mBinding!!
        assertEquals(View.VISIBLE, c.coupon.root.visibility)
        // A coupon detail shows its coupon block with price "9.9".
        assertEquals("9.9", c.coupon.couponPrice.text.toString())
        c.commodityBottom.couponBuy.performClick()

        waitUntil { app.server.state.table("couponOrders").any { it.int("couponId") == 2004 } }
        // The new coupon order is expected with orderStatus 101 before the pay screen opens.
        assertEquals(101, app.server.state.table("couponOrders").single { it.int("couponId") == 2004 }.int("orderStatus"))
        waitUntil { GoodsScreens.startedAt("/order/pay") }
    }

    @Test
    fun thePlazaSheetListsTheStoresOfTheGoodsAndReloadsTheChosenOne() {
        val a = open("1", "1001")
        val b = a.mBinding!!
        // Each offer counts as its promotionId when that is nonzero, else as its own id, so
        // coupons and promotions compare in one list; for example 2001, 2002, 4001.
        val offers = { a.goodViewModel.couponAdapter.data.map { it.promotionId.takeIf { p -> p != 0 } ?: it.id } }
        // The related goods are awaited too, so the plaza sheet opens only after the first load
        // has settled.
        waitUntil { a.goodViewModel.relatedGoodsBean.value?.data != null && offers() == listOf(2001, 2002, 4001) }
        b.desc.plaza.performClick()
        val list = GoodsScreens.dialog().window!!.decorView.findViewById<RecyclerView>(R.id.close_rv)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("示例商城·宁波总店", row(list, 0).findViewById<TextView>(R.id.plazaName).text.toString())
        // Choosing the second plaza reloads the page as goods 1017.
        row(list, 1).performClick()

        waitUntil { a.goodViewModel.detailBean.value?.data?.id == 1017 }
        waitUntil { true }
        assertEquals("示例商城·鄞州店", b.desc.plazaName.text.toString())
        assertEquals("Aurora 鄞州店", b.shopInclude.shopName.text.toString())
        // The offers strip shows the new goods' own: 鄞州店's coupon, no promotion.
        waitUntil { offers() == listOf(2006) }
        // The shop's goods and the tags are the new goods' own, not added to the first goods'.
        waitUntil { a.goodViewModel.shopGoodAdapter.data.map { it.goods.id }.let { it.isNotEmpty() && setOf(1011, 1017).containsAll(it) } }
        // Two tags means the new goods' tags replaced the old ones rather than being appended.
        assertEquals(2, b.itemTags.childCount)
    }

    @Test
    fun aComboNeedsTheSpecOfEachGoodsThenGoesToTheCartTogether() {
        app.signIn()
        val a = open("1", "1018")
        val b = a.mBinding!!
        // Goods 1018 is a combo of two goods, each needing its own spec.
        waitUntil { a.goodViewModel.comboDetailAdapter.data.size == 2 }
        b.commodityBottom.add.performClick()
        // Adding before both specs are chosen only toasts.
        assertEquals("请选择套餐规格", toast())

        val rows = b.recommendCombo
        // Each row's size button opens combdialog, where the spec is picked and confirmed.
        row(rows, 0).findViewById<View>(R.id.sizeBtn).performClick()
        a.goodViewModel.combdialog.apply { pick("米白", "S"); view(R.id.btn_confirm).performClick() }
        row(rows, 1).findViewById<View>(R.id.sizeBtn).performClick()
        a.goodViewModel.combdialog.apply { pick("黑色", "M"); view(R.id.btn_confirm).performClick() }
        b.commodityBottom.add.performClick()

        // Both goods of the combo reach the cart, each as its own line.
        waitUntil { cartLines(10011).isNotEmpty() && cartLines(10025).isNotEmpty() }
        assertTrue(cartLines(10011).single().bool("comboFlag"))
        // The second line points back to combo goods 1018.
        assertEquals(1018, cartLines(10025).single().int("comboGoodsId"))
    }

    @Test
    fun theQualificationOpensItsCertificate() {
        val b = open("1", "1001").mBinding!!
        val intent = routed { b.desc.qualification.performClick() }
        // The certificate URL is built on the replacement server's base url.
        assertEquals(app.server.url + "img/guarantee.png", intent.getStringExtra("picUrl"))
        val image = start(QualificationActivity::class.java, intent).mBinding!!.imageQualification
        // The image loads asynchronously, so the test waits for its drawable.
        waitUntil { image.drawable != null }
    }

    @Test
    fun shareShowsTheSharersPosterOfTheGoods() {
        app.signIn()
        val a = open("1", "1001")
        a.mBinding!!.commodityBottom.btnShare.performClick()
        waitUntil { a.goodViewModel.shareUrl.value?.data != null }
        // The poster URL depends on both the goods and the signed-in user.
        assertEquals(app.server.url + "img/share-1-1001-u1.png", a.goodViewModel.shareUrl.value!!.data)
        waitUntil { GoodsScreens.dialog().window!!.decorView.findViewById<View>(com.vallalix.lib_business_ui.R.id.shareImage) != null }
    }

    @Test
    fun customerServiceGetsTheGoodsCard() {
        val b = open("1", "1001").mBinding!!
        val intent = routed { b.commodityBottom.customer.performClick() }
        // The click opens chat, passing a goods card as JSON in "jsonData", which Gson parses
        // back.
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val card = GsonUtils.fromJson(intent.getStringExtra("jsonData"), ServerChatCustomGoodBean::class.java)
        assertEquals("1001", card.goodsId)
        assertEquals("法式碎花连衣裙", card.goodsName)
        assertEquals(399.0, card.minCurPrice, 0.0)
        assertNotNull(card.goodsPicUrl)
    }
}
