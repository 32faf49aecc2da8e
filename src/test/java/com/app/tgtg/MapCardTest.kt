/*
 * Renders the map's item card composable in a bare ComponentActivity and reads its text through
 * the Compose semantics tree. card builds an Item whose three-hour pickup window ends at a given
 * instant, composes ItemCardContent with a click callback and idles the looper for the first
 * frame. texts then walks the view tree down to the Compose root and collects every Text semantics
 * value. The tests check the title, the price, a countdown that ticks each second, that a tap
 * hands the item to the callback, and that no countdown shows once the window has ended.
 */
package com.app.tgtg

import org.junit.Before
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.map.ItemCardContent
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.payment.Price
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The map sheet's item card (its sheet waits for the merged callback classes): title, price, countdown, tap. */
@RunWith(RobolectricTestRunner::class)
class MapCardTest {
    @Before
    fun restartComposeFrames() = Waits.restartComposeFrames()

    /**
     * Depth-first search for the first view implementing RootForTest, which exposes the semantics
     * owner; it returns null if the tree holds none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun card(end: Instant, onClick: (BasicItem) -> Unit): ComponentActivity {
        val item = Item(BasicItemInformation(ItemId("i-1"), "Bread and pastries", Price("DKK", 3900)),
            pickupInterval = PickupInterval(end.minus(Duration.ofHours(3)).toString(), end.toString()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The value returned by ItemCardContent is invoked directly inside setContent, with a null
        // first argument, the current composer and 0.
        activity.setContent { ItemCardContent(1f, onClick, item, activity, true).invoke(null, currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Unmerged semantics nodes are read (false), so every Text node counts; each node's text list
     * is flattened into one list of strings.
     */
    private fun texts(activity: ComponentActivity) = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The card counts down each second to the pickup's end; a tap hands its item on. */
    @Test
    fun cardCountsDownToThePickupEndAndATapHandsOnItsItem() {
        var clicked: BasicItem? = null
        // The end lies 3605 s after the current whole second, so the countdown starts just under
        // an hour and the range check below leaves room for setup time.
        val activity = card(Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).plusSeconds(3605)) { clicked = it }
        assertTrue(texts(activity).containsAll(listOf("Bread and pastries", "DKK39")))
        // Needs exactly one text ending in " left" and turns its three colon-separated parts into
        // seconds: for example, 01:00:04 becomes 3600 + 0 + 4 = 3604.
        fun secondsLeft() = texts(activity).single { it.endsWith(" left") }.removeSuffix(" left").split(':').map { it.toInt() }
            .let { (h, m, s) -> h * 3600 + m * 60 + s }
        val first = secondsLeft()
        assertTrue("$first", first in 3500..3605)
        // The countdown's delay runs on real time: poll until the next tick shows.
        Waits.until(Duration.ofMillis(50)) { secondsLeft() < first }
        // Once the value has changed, exactly one second must have gone, so each tick steps by one
        // second and doesn't skip.
        assertEquals(first - 1, secondsLeft())
        // The first node carrying an OnClick action is the card; invoking that action must hand
        // the card's item to the callback.
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("i-1", clicked!!.information.itemId.value)
    }

    /** Past its pickup's end the card shows no countdown. */
    @Test
    fun pastItsEndTheCardShowsNoCountdown() {
        // The pickup ended 60 seconds ago, so no text ending in " left" may be shown at all.
        val activity = card(Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).minusSeconds(60)) {}
        assertEquals(emptyList<String>(), texts(activity).filter { it.endsWith(" left") })
    }
}
