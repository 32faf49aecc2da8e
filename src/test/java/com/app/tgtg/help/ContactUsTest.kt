package com.app.tgtg.help

import com.app.tgtg.Waits
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactUsTest : SignedInTest() {
    @Before
    fun keepTwoOrders() {
        // The user's first two orders: an active one and one picked up.
        Backend.state.orders["1001"]!!.retainAll { it.orderId.value in setOf("o-1", "o-2") }
        loadUser()
    }

    private fun open(issueType: String?): ContactUsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactUsActivity::class.java)
        if (issueType != null) intent.putExtra("issueType", issueType)
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
        idle()
        return screen
    }

    private fun idle() = Waits.quiet()

    private fun rows(screen: ContactUsActivity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.orderList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(screen: ContactUsActivity, title: String) =
        rows(screen).single { it.findViewById<TextView>(R.id.title).text == title }

    private fun popupTitle(): String =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.text_title).text.toString()

    /** Contact us lists the orders; tapping the active one cancels it and the cancel popup says so. */
    @Test
    fun tappingAnOrderCancelsIt() {
        val screen = open(null)
        assertEquals(2, rows(screen).size)
        row(screen, "Corner Bakery").performClick()
        idle()
        assertEquals(OrderState.CANCELLED, Backend.state.orders["1001"]!![0].state)
        assertEquals("Order cancelled", popupTitle())
    }

    /** Cancel: an order already picked up (the charity's, under its name) can't be cancelled; the refusal is told and nothing changes. */
    @Test
    fun aPickedUpOrderIsNotCancelled() {
        val screen = open(null)
        row(screen, "City Food Bank").performClick()
        idle()
        assertEquals(OrderState.REDEEMED, Backend.state.orders["1001"]!![1].state)
        assertEquals("This order can no longer be cancelled", ShadowToast.getTextOfLatestToast())
    }

    /** A delivery issue asks the e-mail to answer to; a confirmed one gets the confirmation popup, a wrong one an error. */
    @Test
    fun deliveryIssueConfirmsTheEmail() {
        val screen = open("DELIVERY_ISSUE")
        row(screen, "Corner Bakery").performClick()
        val input = screen.findViewById<EditText>(R.id.emailInput)
        assertEquals("alex@example.com", input.text.toString())
        input.setText("not-an-email")
        screen.findViewById<View>(R.id.confirmEmailButton).performClick()
        idle()
        assertTrue(input.error != null)
        input.setText("alex@example.com")
        screen.findViewById<View>(R.id.confirmEmailButton).performClick()
        idle()
        assertEquals(listOf("alex@example.com"), Backend.state.confirmationEmails)
        assertEquals("Thanks, we got your message", popupTitle())
    }

    /** Back waits while the loading dialog shows; then, the task's first screen, it opens the main screen. */
    @Test
    fun backIsIgnoredWhileLoading() {
        val screen = open(null)
        screen.showLoading()
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.viewModel.isLoading.value = false
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
