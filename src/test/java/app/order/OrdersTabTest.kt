package app.order

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.order.fragment.OrdersFragment
import app.order.viewmodel.OrderViewModel
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrdersTabTest : SignedInTest() {
    private fun texts(view: View): List<String> =
        ((view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty())

    /** The Orders tab shows the user's bags to collect, the past ones and the cancelled one. */
    @Test
    fun ordersTabShowsUpcomingPastAndCancelledOrders() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabOrders).performClick()
        var shown = emptyList<String>()
        for (i in 0 until 60) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val root = main.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 320, 2000)
            shown = texts(main.window.decorView)
            if (shown.contains("1 x Cake box")) break
            Thread.sleep(50)
        }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as OrdersFragment
        assertEquals(listOf("o-6", "o-1", "o-3"), fragment.viewModel.upcoming.value.map { it.orderId.value })
        assertTrue(shown.toString(), shown.contains("My bags (3)"))
        assertTrue(shown.toString(), shown.contains("Cancelled (1)") && shown.contains("1 x Cake box") && shown.any { it.startsWith("Collected 1 Dec") })
        assertTrue(shown.toString(), shown.count { it.startsWith("Corner Bakery") } >= 3)
    }

    /** Open orders (to collect or on their way) are upcoming, cancelled ones apart, the rest past. */
    @Test
    fun ordersSplitByState() {
        val orders = OrderState.entries.map { Order(OrderId(it.name), it) }
        val (upcoming, past, cancelled) = OrderViewModel.split(orders)
        assertEquals(listOf("ACTIVE", "COLLECTION_OFFERED", "COLLECTION_DELEGATED", "SHIPPED"), upcoming.map { it.orderId.value })
        assertEquals(listOf("REFUNDED_OR_CANCELLED", "CANCELLED", "CANCELLED_BY_USER", "CANCELLED_BY_STORE", "CANCELLED_BY_SYSTEM"), cancelled.map { it.orderId.value })
        assertEquals(listOf("DELIVERED", "UNREDEEMED", "NOT_COLLECTED", "REDEEMED", "REFUNDED", "AUTO_REFUNDED", "EXPIRED", "COLLECTION_EXPIRED"), past.map { it.orderId.value })
    }
}
