/*
 * Checks the Orders tab against the backend's seeded orders: which orders land in the upcoming,
 * past and cancelled lists, the section labels with their counts, and which order screen each kind
 * of order opens. A second test feeds OrderViewModel.split one order per OrderState and pins the
 * bucket of every state.
 */
package app.order

import app.order.fragment.OrdersFragment
import app.order.viewmodel.OrderViewModel
import com.app.tgtg.R
import com.app.tgtg.ShownWindows
import com.app.tgtg.TabHarness
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersTabTest : TabHarness() {
    /** The Orders tab shows the user's bags to collect, the past ones (a shipped delivery among them) and the cancelled one. */
    @Test
    fun ordersTabShowsUpcomingPastAndCancelledOrders() {
        val (main, shown) = openTab(R.id.tabOrders, "1 x Cake box")
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as OrdersFragment
        // Upcoming holds o-1 then o-3, matching the two counted in the bags label. The cancelled
        // section counts one order, and a past order shows when it was collected.
        assertEquals(listOf("o-1", "o-3"), fragment.viewModel.upcoming.value.map { it.orderId.value })
        assertTrue(shown.toString(), shown.contains("My bags (2)"))
        assertTrue(shown.toString(), shown.contains("Cancelled (1)") && shown.contains("1 x Cake box") && shown.any { it.startsWith("Collected 1 Dec") })
        assertTrue(shown.toString(), shown.count { it.startsWith("Corner Bakery") } >= 3)
        tap(main, "Farm Direct", "Farm Direct")
        // An order from a manufacturer opens its own activity rather than the bag screen.
        assertEquals(ManufacturerOrderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A charity donation opens on the order screen, which draws charity orders.
        tap(main, "City Food Bank", "City Food Bank")
        val charity = shadowOf(main).nextStartedActivity
        assertEquals(SurpriseBagOrderActivity::class.java.name, charity.component!!.className)
        // The charity order's intent is built into a screen whose ticket must show the picked-up
        // state, the donation label and the order number in upper case.
        Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, charity).setup()
        val ticket = ShownWindows.waitFor { "O-2" in it }
        assertTrue(ticket.toString(), ticket.containsAll(listOf("Picked up", "Donation", "O-2")))
    }

    /** Orders still to collect are upcoming, cancelled ones apart, the rest (a shipped delivery too) past. */
    @Test
    fun ordersSplitByState() {
        // Each state becomes an order whose id is the state's name, so the lists read as state
        // names. Every list is compared in full and in order, so moving any state to another
        // bucket fails here.
        val orders = OrderState.entries.map { Order(OrderId(it.name), it) }
        val (upcoming, past, cancelled) = OrderViewModel.split(orders)
        assertEquals(listOf("ACTIVE", "COLLECTION_OFFERED", "COLLECTION_DELEGATED"), upcoming.map { it.orderId.value })
        assertEquals(listOf("REFUNDED_OR_CANCELLED", "CANCELLED", "CANCELLED_BY_USER", "CANCELLED_BY_STORE", "CANCELLED_BY_SYSTEM"), cancelled.map { it.orderId.value })
        assertEquals(listOf("SHIPPED", "DELIVERED", "UNREDEEMED", "NOT_COLLECTED", "REDEEMED", "REFUNDED", "AUTO_REFUNDED", "EXPIRED", "COLLECTION_EXPIRED"), past.map { it.orderId.value })
    }
}
