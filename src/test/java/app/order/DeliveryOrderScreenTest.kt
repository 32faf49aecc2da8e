/*
 * Drives the delivery order screen end to end: the Orders tab's view model opens order o-6, the
 * test builds the order screen from the captured intent, and then checks support, rating and
 * cancel both on screen and in the fake backend's state.
 */
package app.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.order.fragment.OrdersFragment
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.ShownWindows.tap
import com.app.tgtg.ShownWindows.waitFor
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.customview.npsratingview.NpsRatingView
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeliveryOrderScreenTest : SignedInTest() {
    /**
     * Reads the order back from the backend state on each call, so later changes are seen; it
     * throws if user 1001 has no orders or the id is absent.
     */
    private fun order(id: String) = Backend.state.orders["1001"]!!.first { it.orderId.value == id }

    /**
     * Depth-first search that returns the first view of the type, checking a view before its
     * children; null when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** A delivery order opens from the Orders tab with its details; support shows, rating and cancel reach the backend. */
    @Test
    fun deliveryOrderShowsDetailsRatesAndCancels() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabOrders).performClick()
        // Waits until the Orders fragment is in the container and its upcoming list has loaded, so
        // openOrder has data.
        waitFor { (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? OrdersFragment)?.viewModel?.upcoming?.value?.isNotEmpty() == true }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as OrdersFragment
        // The delivery order may be upcoming or past, so both lists are searched.
        val delivery = (fragment.viewModel.upcoming.value + fragment.viewModel.past.value).first { it.orderId.value == "o-6" }
        fragment.viewModel.openOrder(main, delivery)
        // openOrder starts the order screen by intent, and the test builds that screen itself from
        // the captured intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ManufacturerOrderActivity::class.java.name, started.component!!.className)
        main.finish()

        val screen = Robolectric.buildActivity(ManufacturerOrderActivity::class.java, started).setup().get()
        val shown = waitFor { "Fruit box" in it && "On its way" in it }
        assertTrue(shown.toString(), "Farm Direct" in shown && "Contact support" in shown)

        tap("Contact support")
        assertTrue(waitFor { "Need help?" in it }.contains("Need help?"))
        tap("OK")
        // The dialog must close before the next taps.
        waitFor { "Need help?" !in it }

        // The survey's scale: a 9 is stored with the order.
        val scale = find(screen.window.decorView, NpsRatingView::class.java)!!
        (0 until scale.childCount).mapNotNull { find(scale.getChildAt(it), ViewGroup::class.java) }
            .flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.filterIsInstance<Button>().first { it.text == "9" }.performClick()
        // The click posts the rating asynchronously, so the test polls the backend for it.
        waitFor { Backend.state.npsRatings["o-6"] == 9 }
        assertEquals(9, Backend.state.npsRatings["o-6"])

        tap("Cancel order")
        assertTrue(waitFor { "Cancel this delivery?" in it }.contains("Cancel this delivery?"))
        tap("OK")
        // Waits until both the backend state and the screen's text have changed.
        val after = waitFor { order("o-6").state == OrderState.CANCELLED && "Cancelled" in it }
        assertEquals(OrderState.CANCELLED, order("o-6").state)
        // Once the order is cancelled, the Cancel order button is gone.
        assertTrue(after.toString(), "Cancelled" in after && "Cancel order" !in after)
        assertEquals("Your delivery is cancelled", ShadowToast.getTextOfLatestToast())
    }

    /** Without an order id the screen shows the error toast and closes. */
    @Test
    fun noOrderIdShowsTheErrorAndCloses() {
        // The intent has no extras, so the screen has no order id.
        val screen = Robolectric.buildActivity(ManufacturerOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ManufacturerOrderActivity::class.java)).setup().get()
        // Runs the pending main-looper tasks so the toast and the finish have happened.
        ShadowLooper.idleMainLooper()
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
