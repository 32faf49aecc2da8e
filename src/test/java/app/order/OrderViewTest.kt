/*
 * Drives the order screen and the Orders tab under Robolectric against the in-process backend, and
 * checks both what is shown and what the backend stores. Helpers read the screen through Compose
 * semantics. nodes gathers every node from every Compose root under a view, texts flattens their
 * Text values, and tap clicks the nearest clickable ancestor of a text. windows reaches dialogs
 * and sheets, which live in windows of their own rather than under the activity's decor view. Each
 * test opens its screen and waits for a known text before acting, then checks the shown texts and
 * the stored order, read back through order.
 */
package app.order

import android.content.Intent
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.app.tgtg.SignedInTest
import com.app.tgtg.Waits
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.order.fragment.OrdersFragment
import java.time.Duration
import backend.Backend
import backend.cancelOrder
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import helpdesk.DetailsState
import app.order.OrderActivityHandler
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preferences.TokenStore
import repository.OrderRepository

/**
 * Robolectric runs these tests on the JVM with Android framework shadows, so activities, windows
 * and the main looper are driven by hand.
 */
@RunWith(RobolectricTestRunner::class)
class OrderViewTest : SignedInTest() {
    /**
     * Collects semantics nodes depth-first. A view that is a Compose root adds all its unmerged
     * nodes, and every child of a view group is searched as well, so Compose content nested inside
     * ordinary layouts is found. A plain view with neither role adds nothing.
     */
    private fun nodes(view: View): List<androidx.compose.ui.semantics.SemanticsNode> =
        (view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty())

    /**
     * Polls through Waits.until, re-reading the texts under root on each try, and returns the
     * texts read by the last try. The predicate may ignore the texts and test other state instead,
     * as several tests below do.
     */
    private fun waitFor(root: View, what: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        Waits.until { texts = texts(root); what(texts) }
        return texts
    }

    /**
     * Only nodes carrying a Text property contribute; a node holding several strings adds each as
     * its own entry.
     */
    private fun texts(root: View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Reads the private mViews list of WindowManagerGlobal by reflection; it holds the root view
     * of each window added in the process, so dialogs and bottom sheets can be searched. toList
     * copies it, so windows opened or closed later don't change a list that is being iterated.
     */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /**
     * Finds the first node whose text equals text exactly, then climbs its parents to the nearest
     * one with a click action and runs it, since the text often sits on a child of the clickable
     * row or button. Throws if no node has the text or no ancestor is clickable.
     */
    private fun tap(root: View, text: String) {
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Orders are read back from the backend's store under the key "1001". Throws if the list or
     * the id is missing.
     */
    private fun order(id: String) = Backend.state.orders["1001"]!!.first { it.orderId.value == id }

    /** Swipes the slider from its start to [to] (0..1 of its width) and lets go. */
    private fun swipe(slider: View, to: Float) {
        // Every event shares one down and event time t. The press starts at x 1, just inside the
        // start, moves half way, then to the target, and lifts there: for a 400 px slider and to
        // 0.5 the points are 1, 100, 200, 200. Idling the main looper afterwards runs whatever the
        // release posted.
        val y = slider.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to slider.width * to / 2, MotionEvent.ACTION_MOVE to slider.width * to, MotionEvent.ACTION_UP to slider.width * to)
            .forEach { (action, x) -> slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Null while no window holds the redeem sheet's slider, which is how the tests tell whether
     * the sheet is open or closed.
     */
    private fun redeemSlider(): SeekBar? = windows().firstNotNullOfOrNull { it.findViewById<SeekBar>(R.id.slideCollect) }

    /**
     * An upcoming order opens its screen from the Orders tab; Collect opens the redeem sheet, and
     * swiping it to the end (not half way) marks the order collected and shows its special reward.
     */
    @Test
    fun openingAnOrderAndSwipingToCollectMarksItRedeemed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabOrders).performClick()
        // The predicate ignores the texts and waits for the fragment's upcoming list to load,
        // since openOrder below needs an order taken from it.
        waitFor(main.window.decorView) {
            (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? OrdersFragment)?.viewModel?.upcoming?.value?.isNotEmpty() == true
        }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as OrdersFragment
        fragment.viewModel.openOrder(main, fragment.viewModel.upcoming.value.first { it.orderId.value == "o-1" })
        // openOrder only starts an activity. The intent is taken from the shadow and the screen is
        // built from it by hand, which also checks the extras it carries.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SurpriseBagOrderActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, started).setup().get()
        waitFor(screen.window.decorView) { "Collect" in it }
        tap(screen.window.decorView, "Collect")
        // Waiting for a width above zero, not just for the slider to exist, means it has been laid
        // out, so swipe's x coordinates land on it.
        waitFor(screen.window.decorView) { redeemSlider()?.width ?: 0 > 0 }
        val sheet = windows().first { it.findViewById<View>(R.id.slideCollect) != null }
        assertEquals("Quantity: 1", sheet.findViewById<TextView>(R.id.quantityText).text.toString())
        assertEquals("o-1", sheet.findViewById<TextView>(R.id.orderIdText).text.toString())

        // A half swipe must snap back to zero progress and leave the order active at the backend.
        swipe(redeemSlider()!!, 0.5f)
        assertEquals(0, redeemSlider()!!.progress)
        assertEquals(OrderState.ACTIVE, order("o-1").state)

        swipe(redeemSlider()!!, 1f)
        // The full swipe counts as done when the screen shows a text starting "Collected" and some
        // window shows the reward title. The asserts that follow check the backend state, the
        // removed Collect button, the result code set on the screen, and the view model's reward
        // and loading flag.
        val shown = waitFor(screen.window.decorView) { texts -> texts.any { it.startsWith("Collected") } && windows().any { "Free coffee" in texts(it) } }
        assertEquals(OrderState.REDEEMED, order("o-1").state)
        assertTrue(shown.toString(), shown.none { it == "Collect" })
        assertEquals(130, shadowOf(screen).resultCode)
        assertEquals("Free coffee", screen.viewModel.specialReward.value?.title)
        assertEquals(false, screen.viewModel.isLoading.value)
    }

    /**
     * The order screen shares the order as text with its store's link, puts the pickup in the
     * device calendar (the app may write it) and opens the help centre.
     */
    @Test
    fun orderScreenSharesAddsToCalendarAndOpensHelp() {
        // Granting the calendar permission lets the add-to-calendar step write without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CALENDAR)
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-1"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        waitFor(screen.window.decorView) { "Share" in it }

        tap(screen.window.decorView, "Share")
        var chooser: Intent? = null
        // Share starts a chooser. Its EXTRA_INTENT holds the real share intent, whose text must
        // name the store and carry its link.
        waitFor(screen.window.decorView) { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "Corner Bakery - Harbour" in shared && "leftovers://store/s-1" in shared)

        tap(screen.window.decorView, "Add to calendar")
        // While the event is added the screen keeps the user's own order; only the kept copy is the calendar step's.
        waitFor(screen.window.decorView) { screen.viewModel.calendarToggle.value == DelegationInProgress }
        assertEquals(OrderState.ACTIVE, screen.viewModel.order.value?.state)
        // Advances the main looper's clock by three seconds so the calendar step's delayed work
        // runs before Completed is awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor(screen.window.decorView) { screen.viewModel.calendarToggle.value == DelegationCompleted }
        // Robolectric's content resolver records each insert; exactly one event row, titled with
        // the store's name, must reach the calendar provider.
        val events = shadowOf(screen.contentResolver).insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals(listOf("Corner Bakery - Harbour"), events.map { it.contentValues.getAsString(CalendarContract.Events.TITLE) })
        assertEquals(OrderState.ACTIVE, screen.viewModel.order.value?.state)

        tap(screen.window.decorView, "Help")
        val help = shadowOf(screen).nextStartedActivity
        assertEquals("com.app.tgtg.activities.helpdesk.HelpCenterActivity", help.component!!.className)
        // The help centre must open on the orders section alone.
        assertEquals(listOf("orders"), (help.getSerializableExtra("helpcenter") as DetailsState).sections)
    }

    /** Another user's order, not handed over, isn't put in the calendar: the screen is told unauthorized. */
    @Test
    fun calendarOfAnotherUsersOrderIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CALENDAR)
        // Seeds a second user's list under key "1002" with a copy of o-3 renamed o-9, so the order
        // exists at the backend but not among the signed-in user's orders.
        Backend.state.orders["1002"] = mutableListOf(order("o-3").copy(orderId = OrderId("o-9")))
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-1"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        waitFor(screen.window.decorView) { "Share" in it }
        // Runs the calendar sync for o-9 directly on the screen's view model instead of going
        // through the button, and blocks until it finishes.
        kotlinx.coroutines.runBlocking { OrderCalendarSync(screen.viewModel, "o-9", true).invoke(this) }
        assertTrue(screen.viewModel.unauthorized.value)
        assertEquals(false, screen.viewModel.state.value)
        assertTrue(shadowOf(screen.contentResolver).insertStatements.none { it.uri == CalendarContract.Events.CONTENT_URI })
    }

    /**
     * The order activity's dialog and link handler: the help result opens the help centre, the
     * notification prompt leads to the system settings, the allergens page opens only online.
     */
    @Test
    fun orderActivityHandlerOpensHelpSettingsAndAllergens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-1"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        waitFor(screen.window.decorView) { "Share" in it }

        // The second constructor argument picks what the handler does; with 0 and the result
        // passed here it must open the help centre.
        OrderActivityHandler(screen, 0)(Aa.a_2(11))
        ShadowLooper.idleMainLooper()
        assertEquals("com.app.tgtg.activities.helpdesk.HelpCenterActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        OrderActivityHandler(screen, 1)(true)
        ShadowLooper.idleMainLooper()
        // The prompt is the last window with a positive button. Its message must start with the
        // notifications text, and clicking that button must open the app notification settings.
        val prompt = windows().last { it.findViewById<View>(android.R.id.button1) != null }
        assertTrue(prompt.findViewById<TextView>(android.R.id.message).text.startsWith("Turn on notifications"))
        prompt.findViewById<View>(android.R.id.button1).performClick()
        // The dialog hands its button click on through the main looper; wait for the settings to open.
        var settings: Intent? = null
        Waits.until(Duration.ZERO) { settings = shadowOf(screen).nextStartedActivity; settings != null }
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings?.action)

        // With 4, the handler opens the given link in a view intent while a network is active.
        // Once the active network is cleared, it starts nothing and shows the no-connection toast
        // instead.
        OrderActivityHandler(screen, 4)("https://example.com/allergens")
        assertEquals("https://example.com/allergens", shadowOf(screen).nextStartedActivity.dataString)
        val connectivity = screen.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        OrderActivityHandler(screen, 4)("https://example.com/allergens")
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals("No connection: the allergens page cannot open.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** Cancel on the order screen asks first; confirmed, it cancels the order at the backend and the screen shows it cancelled. */
    @Test
    fun cancellingAnOrderCancelsItAtTheBackend() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-3"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        // o-3 is used here because it can still be cancelled. The backend state is checked once
        // the dialog is up, which shows nothing is cancelled before Yes is tapped.
        waitFor(screen.window.decorView) { "Cancel order" in it }
        tap(screen.window.decorView, "Cancel order")
        // The confirmation is a dialog window of its own.
        var dialog: View? = null
        waitFor(screen.window.decorView) { dialog = windows().lastOrNull { w -> texts(w).contains("Cancel this order?") }; dialog != null }
        assertTrue(dialog != null)
        assertEquals(OrderState.ACTIVE, order("o-3").state)
        tap(dialog!!, "Yes, cancel")
        // Waits until both the backend's state and the result code set on the screen hold, and
        // only then asserts them.
        waitFor(screen.window.decorView) { order("o-3").state == OrderState.CANCELLED && shadowOf(screen).resultCode == 123 }
        assertEquals(OrderState.CANCELLED, order("o-3").state)
        assertEquals(123, shadowOf(screen).resultCode)
        // The screen shows the order cancelled: it can no longer be cancelled or collected.
        val shown = waitFor(screen.window.decorView) { "Cancel order" !in it }
        assertTrue(shown.toString(), "Cancel order" !in shown && "Collect" !in shown)
    }

    /** A cancel the backend refuses (the order was cancelled elsewhere meanwhile) says so in a toast. */
    @Test
    fun aRefusedCancelShowsTheError() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-3"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        waitFor(screen.window.decorView) { "Cancel order" in it }
        // Cancels o-3 at the backend after the screen has loaded it. The screen still offers
        // Cancel, so its later request is refused.
        Backend.cancelOrder(token, "o-3").getOrThrow()
        tap(screen.window.decorView, "Cancel order")
        var dialog: View? = null
        waitFor(screen.window.decorView) { dialog = windows().lastOrNull { w -> texts(w).contains("Cancel this order?") }; dialog != null }
        tap(dialog!!, "Yes, cancel")
        // Waits for any toast, then checks that it is the generic error.
        waitFor(screen.window.decorView) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** Only an open order is cancelled or collected; a second cancel or a collected order is refused. */
    @Test
    fun orderStateTransitions() {
        // Calls the repository directly, with no screen, so the call order matters. o-1 is
        // cancelled first, so the repeat cancel reports ALREADY_CANCELLED and redeeming o-1 fails.
        // o-4 is past its cancel deadline, an unknown id returns null, o-3 is redeemed, and o-6
        // can still be cancelled.
        val orders = OrderRepository(TokenStore(RuntimeEnvironment.getApplication()))
        assertEquals(CancelOrderState.SUCCESS, orders.cancelOrder(OrderId("o-1")))
        assertEquals(CancelOrderState.ALREADY_CANCELLED, orders.cancelOrder(OrderId("o-1")))
        assertEquals(CancelOrderState.CANCEL_DEADLINE_EXCEEDED, orders.cancelOrder(OrderId("o-4")))
        assertEquals(null, orders.cancelOrder(OrderId("nope")))
        assertTrue(orders.redeemOrder("o-1").isFailure)
        assertEquals(OrderState.REDEEMED, orders.redeemOrder("o-3").getOrThrow().state)
        assertEquals(CancelOrderState.SUCCESS, orders.cancelOrder(OrderId("o-6")))
    }

    /** The redeem sheet closes by itself after three minutes; the order stays uncollected. */
    @Test
    fun redeemSheetTimesOutAfterThreeMinutes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("ORDERID", OrderId("o-3"))
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
        waitFor(screen.window.decorView) { "Collect" in it }
        tap(screen.window.decorView, "Collect")
        waitFor(screen.window.decorView) { redeemSlider() != null }
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // At 179 seconds the sheet must still be shown; one more second, exactly three minutes,
        // closes it, which pins the boundary.
        looper.idleFor(Duration.ofSeconds(179))
        assertTrue(screen.redeemSheetShown.value)
        looper.idleFor(Duration.ofSeconds(1))
        waitFor(screen.window.decorView) { redeemSlider() == null }
        assertEquals(false, screen.redeemSheetShown.value)
        assertEquals(null, redeemSlider())
        // A sheet closed by the timeout must leave the order uncollected at the backend.
        assertEquals(OrderState.ACTIVE, order("o-3").state)
    }
}
