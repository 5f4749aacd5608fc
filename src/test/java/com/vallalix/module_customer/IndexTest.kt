/*
 * Opens the customer-service test page through its route, clicks each of three buttons in turn,
 * and checks which screen each click starts.
 */
package com.vallalix.module_customer

import android.view.View
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_customer.index.CustomerIndexActivity
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.module_customer.ui.MessageActivity
import com.vallalix.module_customer.ui.workbench.ConversationActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The test page (/customer/test): each button opens its customer-service screen. */
@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theTestPagesButtonsOpenTheirScreens() {
        RouterUtil.pushCustomerTest(null, null)
        val index = Robolectric.buildActivity(CustomerIndexActivity::class.java, nextStarted()).setup()
        // Each click only records a started intent in Robolectric. Reading nextStarted() right
        // after each click pairs every button with the intent it started, and map keeps the button
        // order.
        val opened = listOf(R.id.button2, R.id.button3, R.id.button4).map {
            index.get().findViewById<View>(it).performClick()
            nextStarted().component!!.className
        }
        // The intents name their component by class name, so the expected classes are compared
        // through their names.
        assertEquals(listOf(ChatActivity::class.java, ConversationActivity::class.java, MessageActivity::class.java).map { it.name }, opened)
        index.pause().stop().destroy()
    }
}
