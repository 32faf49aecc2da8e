package com.app.tgtg.help

import com.app.tgtg.Waits
import android.content.Intent
import android.view.View
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoRefundTest : SignedInTest() {
    private fun open(orderId: String): AutoRefundActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoRefundActivity::class.java).putExtra("orderId", orderId)
        return Robolectric.buildActivity(AutoRefundActivity::class.java, intent).setup().get()
    }

    /** Taps the button and waits until the answer has come back (the spinner is gone). */
    private fun tap(screen: AutoRefundActivity, id: Int) {
        screen.findViewById<View>(id).performClick()
        Waits.until(java.time.Duration.ZERO) { screen.findViewById<View>(R.id.loading).visibility != View.VISIBLE }
    }

    private fun visible(screen: AutoRefundActivity, id: Int) = screen.findViewById<View>(id).visibility

    /** A full refund of an active order is granted: the order is refunded whole and cancelled. */
    @Test
    fun fullRefundOfAnActiveOrder() {
        val screen = open("o-1")
        tap(screen, R.id.requestRefundButton)
        assertEquals(3900, Backend.state.refunds["o-1"])
        assertEquals(OrderState.CANCELLED, Backend.state.orders["1001"]!!.first { it.orderId.value == "o-1" }.state)
        assertEquals(View.GONE, visible(screen, R.id.requestRefundButton))
    }

    /** Refund bounds: a partial refund is one bag of several; one bag, a picked-up order or a second refund is refused. */
    @Test
    fun refundBounds() {
        var screen = open("o-1")
        tap(screen, R.id.partialRefundButton)
        assertEquals(null, Backend.state.refunds["o-1"])
        assertEquals(View.VISIBLE, visible(screen, R.id.requestRefundButton))
        assertEquals(View.VISIBLE, visible(screen, R.id.partialRefundButton))

        val orders = Backend.state.orders["1001"]!!
        orders[0] = orders[0].copy(quantity = 3)
        screen = open("o-1")
        tap(screen, R.id.partialRefundButton)
        assertEquals(3900, Backend.state.refunds["o-1"])
        tap(screen, R.id.partialRefundButton)
        tap(screen, R.id.requestRefundButton)
        assertEquals(3900, Backend.state.refunds["o-1"])

        screen = open("o-2")
        tap(screen, R.id.requestRefundButton)
        assertEquals(null, Backend.state.refunds["o-2"])
        assertEquals(View.VISIBLE, visible(screen, R.id.requestRefundButton))
    }
}
