/*
 * Tests the address book and edit screens against the stub server's addresses table, where name,
 * mobile and detail are stored encoded with AndroidDes3Util. The helpers do four jobs. saved posts
 * an address through OrderService as the edit screen would. addressBook opens the list through its
 * route. editScreen waits until the region picker's data is in. backTo resumes the list so it
 * reloads after an edit. The tests cover adding with the picker, editing and deleting, picking an
 * address for an order, the default mark, and unusual characters coming back as typed.
 * OrderHost.close runs after each test.
 */
package com.vallalix.module_order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.request.order.AddressBody
import com.vallalix.lib_net.service.OrderService
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.open
import com.vallalix.module_order.OrderHost.pick
import com.vallalix.module_order.OrderHost.pickFromList
import com.vallalix.module_order.OrderHost.texts
import com.vallalix.module_order.OrderHost.withText
import com.vallalix.module_order.address.AddressActivity
import com.vallalix.module_order.address.AddressEditActivity
import com.vallalix.module_order.address.util.JsonDataActivity
import com.vallalix.module_order.confirm.ConfirmOrderActivity
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.server.bool
import stubs.server.int
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val app = AppRule()
    @After fun close() = OrderHost.close()

    /**
     * Member 1's live addresses only: rows flagged deleted stay in the table, so they are filtered
     * out here.
     */
    private fun mine() = app.server.state.table("addresses").where { it.int("userId") == 1 && !it.bool("deleted") }
    /**
     * single fails when no live row, or more than one, decodes to name, so each test keeps its
     * names distinct.
     */
    private fun stored(name: String) = mine().single { AndroidDes3Util.decode(it.str("name")) == name }

    /** An address saved as the edit screen saves one (fields encoded). */
    private fun saved(name: String, mobile: String, detail: String) = runBlocking {
        // runBlocking waits for the suspending addressSave call, so the row exists before its id
        // is read.
        RetrofitManager.initRetrofit().getService(OrderService::class.java).addressSave(AddressBody(
            AndroidDes3Util.encode(name), AndroidDes3Util.encode(mobile), AndroidDes3Util.encode(detail),
            provinceName = "浙江省", cityName = "宁波市", areaName = "海曙区"))
        // The new address is taken as the last of the member's live rows, which relies on the
        // server appending new rows.
        mine().last().int("id")
    }

    /** The address book as the app opens it from a jump link. */
    private fun addressBook(): ActivityController<AddressActivity> {
        RouterUtil.pushAddressActivity()
        return open(AddressActivity::class.java)
    }

    private fun row(list: AddressActivity, name: String): View {
        // The match is looked up again after the wait, because await does not hand back the view
        // it found.
        await { withText(list.window.decorView, name) != null }
        var row = withText(list.window.decorView, name)!!
        // Climbs from the matching text up to the direct child of the RecyclerView, which is the
        // row whose buttons the tests click. If no RecyclerView is above the text, the cast to
        // View fails.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row
    }

    /** The edit screen once the region tree is in (its picker needs it). */
    private fun editScreen(): AddressEditActivity {
        val edit = open(AddressEditActivity::class.java).get()
        // Reads private fields by name through reflection, so renaming provicePicker or
        // options1Items breaks this helper.
        val picker = ReflectionHelpers.getField<JsonDataActivity>(edit, "provicePicker")
        // A non-empty options1Items (the picker's first level) means the region tree has loaded
        // and the picker can be used.
        await { ReflectionHelpers.getField<List<*>>(picker, "options1Items").isNotEmpty() }
        return edit
    }

    /** Back on the list from the edit screen (it reloads in onResume). */
    private fun backTo(list: ActivityController<AddressActivity>, edit: AddressEditActivity) {
        await { edit.isFinishing }
        // Pausing and then resuming the list runs its onResume, which reloads the addresses from
        // the server.
        list.pause().resume()
    }

    @Test
    fun anAddressAddedWithTheRegionPickerIsListedDecoded() {
        app.signIn()
        val list = addressBook()
        list.get().findViewById<View>(R.id.add_address).performClick()
        val edit = editScreen()
        val b = edit.mBinding!!
        // Before any pick, the region field already shows a preset region, and the test pins that
        // value.
        assertEquals("北京市北京市东城区", b.chooseProvince.text.toString())
        b.consigneeName.setText("林小雨")
        b.mobileValue.setText("13800000001")
        b.addressContent.setText("中山东路 188 号 2 幢 1201 室")
        b.chooseProvince.performClick()
        // pick takes one value per picker level, in order: province, city, district.
        pick("浙江省", "宁波市", "鄞州区")
        await { b.chooseProvince.text.toString() == "浙江省宁波市鄞州区" }
        b.addressSave.performClick()
        backTo(list, edit)

        // row() waits until the name appears, so the reload has finished before the other texts
        // are read.
        val row = row(list.get(), "林小雨")
        assertTrue(texts(list.get()).containsAll(listOf("13800000001", "中山东路 188 号 2 幢 1201 室")))
        val address = stored("林小雨")
        // The region names are stored as plain text, unlike the encoded name, mobile and detail.
        assertEquals(listOf("浙江省", "宁波市", "鄞州区"), listOf("provinceName", "cityName", "areaName").map { address.str(it) })
    }

    @Test
    fun anAddressIsEditedAndDeleted() {
        app.signIn()
        // The address is created through the service so the list has a row to edit. Its id is kept
        // to check later that the edit updates this row.
        val id = saved("林小雨", "13800000001", "中山东路 188 号")
        val list = addressBook()
        row(list.get(), "林小雨").findViewById<View>(R.id.edit_address).performClick()
        val edit = editScreen()
        val b = edit.mBinding!!
        await { b.consigneeName.text.toString() == "林小雨" }
        // saved() stores 海曙区, so the edit screen shows the saved region rather than the preset
        // one.
        assertEquals("浙江省宁波市海曙区", b.chooseProvince.text.toString())
        b.consigneeName.setText("林小晴")
        b.mobileValue.setText("13911112222")
        b.addressSave.performClick()
        // Another phone than the member's own: the screen asks before saving it.
        await { runCatching { pickFromList("确定") }.isSuccess }
        backTo(list, edit)

        val row = row(list.get(), "林小晴")
        assertTrue(texts(list.get()).contains("13911112222"))
        // The same id means the edit updated the row instead of adding a new one.
        assertEquals(id, stored("林小晴").int("id"))
        row.findViewById<View>(R.id.delete_address).performClick()
        pickFromList("确定")
        await { withText(list.get().window.decorView, "林小晴") == null }
        // Once deleted, the row no longer counts among the member's live addresses.
        assertTrue(mine().none { it.int("id") == id })
    }

    @Test
    fun anAddressPickedFromTheBookBecomesTheOrdersAddress() {
        app.signIn()
        saved("周大海", "13912345678", "天童南路 88 号")
        RouterUtil.pushOrderConfirmActivity("", "103", "2")
        val confirm = open(ConfirmOrderActivity::class.java).get()
        val name = confirm.findViewById<TextView>(R.id.name)
        // The order page starts with the member's own name and phone, separated by three spaces as
        // the screen formats them.
        await { name.text.toString() == "维维   13800000001" }
        confirm.mBinding!!.confirmAddress.performClick()
        // Keeping the intent that opened the book lets the book's result be delivered back against
        // it below.
        val request = nextStarted()
        val book = open(AddressActivity::class.java, request).get()
        row(book, "周大海").performClick()
        await { book.isFinishing }
        // The two screens are built separately, so the book's result code and intent are handed to
        // the order screen by hand through receiveResult.
        shadowOf(confirm).receiveResult(request, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        await { name.text.toString() == "周大海   13912345678" }
        // The address line joins province, city, area and detail with no separators, as in
        // saved().
        assertEquals("浙江省宁波市海曙区天童南路 88 号", confirm.findViewById<TextView>(R.id.my_address).text.toString())
    }

    @Test
    fun theFirstAddressIsTheDefaultUntilAnotherIsSetAsDefault() {
        app.signIn()
        // Removes the member's rows outright, so the first address saved below is the member's
        // first.
        app.server.state.table("addresses").delete { it.int("userId") == 1 }  // a member with no address yet
        saved("林小雨", "13800000001", "中山东路 188 号")
        saved("周大海", "13800000001", "天童南路 88 号")
        val list = addressBook().get()
        // The default button shows "√" on the default address and empty text on every other.
        fun mark(name: String) = row(list, name).findViewById<TextView>(R.id.default_check_button).text.toString()
        assertEquals("√", mark("林小雨"))
        assertEquals("", mark("周大海"))

        row(list, "周大海").findViewById<View>(R.id.default_check_button).performClick()
        // Setting a new default asks for confirmation first.
        pickFromList("确定")
        await { mark("周大海") == "√" }
        assertEquals("", mark("林小雨"))
        // After the switch, exactly one of the member's rows is default on the server.
        assertEquals(listOf("周大海"), mine().filter { it.bool("isDefault") }.map { AndroidDes3Util.decode(it.str("name")) })
    }

    @Test
    fun nameMobileAndDetailGoToTheShopEncodedAndComeBackAsTyped() {
        app.signIn()
        val list = addressBook()
        list.get().findViewById<View>(R.id.add_address).performClick()
        val edit = editScreen()
        // Mixed scripts, spaces, a hyphen, full-width parentheses and # exercise the encoding
        // round trip.
        val typed = listOf("欧阳 Mary-Ann", "13800000001", "鄞州区天童南路 88 号（东门）#3")
        listOf(edit.mBinding!!.consigneeName, edit.mBinding!!.mobileValue, edit.mBinding!!.addressContent)
            .zip(typed).forEach { (field, text) -> field.setText(text) }
        edit.mBinding!!.addressSave.performClick()
        backTo(list, edit)

        val row = stored(typed[0])
        val sent = listOf("name", "mobile", "address").map { row.str(it) }
        // Each stored field must not contain the typed text as it stands, yet must decode back to
        // exactly that text.
        sent.zip(typed).forEach { (s, t) -> assertFalse(s.contains(t)); assertEquals(t, AndroidDes3Util.decode(s)) }
        row(list.get(), typed[0]).findViewById<View>(R.id.edit_address).performClick()
        val again = editScreen()
        await { again.mBinding!!.consigneeName.text.toString() == typed[0] }
        // Reopening the row shows the decoded values in each field, in the same order they were
        // typed.
        assertEquals(typed, listOf(again.mBinding!!.consigneeName, again.mBinding!!.mobileValue, again.mBinding!!.addressContent)
            .map { (it as EditText).text.toString() })
    }
}
