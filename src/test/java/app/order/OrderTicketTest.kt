package app.order

import com.app.tgtg.Waits
import android.content.Intent
import backend.Backend
import com.app.tgtg.ShownWindows
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.composeTexts
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** The order screen's ticket card (app.order.ui2's OrderListItem): details by the order's state. */
@RunWith(RobolectricTestRunner::class)
class OrderTicketTest : SignedInTest() {
    @Before
    fun seed() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    /** Opens the order's screen and waits until its ticket shows [ready]. */
    private fun open(id: String, ready: String = "Item"): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId(id))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        var shown = emptyList<String>()
        Waits.until { shown = composeTexts(screen.window.decorView); ready in shown }
        return shown
    }

    private fun change(id: String, change: (com.app.tgtg.model.remote.order.Order) -> com.app.tgtg.model.remote.order.Order) {
        val orders = Backend.state.orders["1001"]!!
        val i = orders.indexOfFirst { it.orderId.value == id }
        orders[i] = change(orders[i])
    }

    /** An upcoming bag shows its pickup and item; a store in another zone adds the zone caption; a flash sale counts down the time left. */
    @Test
    fun upcomingOrderShowsPickupAndTheStoreZoneWhenItDiffers() {
        val shown = open("o-1")
        assertTrue(shown.toString(), "Pickup day" in shown && "Pickup time" in shown && "1 x Bread and pastries" in shown && "DKK39" in shown)
        assertFalse(shown.toString(), "Store's local time" in shown)

        change("o-1") { it.copy(storeTimeZone = "Asia/Tokyo") }
        assertTrue("Store's local time" in open("o-1"))
        val flashSale = open("o-3")
        assertTrue(flashSale.toString(), "Time left" in flashSale && "Pickup time" !in flashSale)
    }

    /** An order the store cancelled is labelled so, and shows its number and how it was paid. */
    @Test
    fun orderCancelledByTheStoreShowsItsLabelNumberAndPayment() {
        change("o-4") { it.copy(state = OrderState.CANCELLED_BY_STORE, paymentMethodDisplayName = "Visa 4242") }
        val shown = open("o-4")
        assertTrue(shown.toString(), "Cancelled by the store" in shown && "Order number" in shown && "o-4" in shown)
        assertTrue(shown.toString(), "Payment method" in shown && "Visa 4242" in shown)
    }

    /** A donation whose products can be listed links to them: the products and their total. */
    @Test
    fun donationLinksToItsProducts() {
        open("o-2", "See what is inside")
        ShownWindows.tap("See what is inside")
        val products = ShownWindows.waitFor { "2 × Bread" in it }
        assertTrue(products.toString(), "Products" in products && "2 × Bread" in products && "1 × Vegetables" in products && "3" in products)
    }
}
