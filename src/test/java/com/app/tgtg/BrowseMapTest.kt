/*
 * Opens the signed-in MainActivity on a fixed 411 by 891 dp screen and checks two paths: the
 * Browse tab's Map tab, read through Compose semantics, and the Discover filter sheet, read
 * through views. Compose content is reached by walking the decor view to the first RootForTest and
 * listing every semantics node of its owner; a node's texts come from its Text property. Clicks go
 * through a view's performClick or a node's OnClick action, after which the main looper is
 * advanced so that posted work lands.
 */
package com.app.tgtg

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.discover.DiscoverFragment
import backend.Backend
import backend.browse
import browse.BrowseFragment
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.local.SearchFilter
import com.google.android.material.tabs.TabLayout
import filter.FilterFragment
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowseMapTest : SignedInTest() {
    /**
     * Runs every task due within 500 ms of looper time, delayed posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Depth-first; the first Compose root found wins, and null leads nodes to return an empty
     * list.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(main: MainActivity): List<SemanticsNode> =
        root(main.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Job 7: the Browse tab's Map tab shows the sheet with a card per item, counting down to pickup's end; a card opens the item. */
    @Test
    fun theMapTabShowsTheItemsCardsAndACardOpensTheItem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabBrowse).performClick()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as BrowseFragment
        val tabs = host.requireView().findViewById<TabLayout>(R.id.browseTabs)
        // The tab labels live in custom TextViews, not in the tabs' own text.
        assertEquals(listOf("List", "Map"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        tabs.getTabAt(1)!!.view.performClick()

        val names = listOf("Bread and pastries", "Cake box", "Evening flash sale", "Fruit and vegetables", "Salad bag", "Sushi box")
        var shown = emptyList<String>()
        // Polls until all six names are shown; shown is kept for the failure messages.
        Waits.until(Duration.ofMillis(500)) { shown = nodes(main).flatMap { it.texts() }; shown.containsAll(names) }
        assertTrue("$shown", shown.containsAll(names))
        // The expected count comes from the same backend: items whose pickup end is still ahead,
        // e.g. four if two of the six pickups have ended, and each of those cards must show a text
        // ending in " left".
        val running = Backend.browse(token, SearchFilter()).getOrThrow().count { Instant.parse(it.pickupInterval.intervalEnd) > Instant.now() }
        assertEquals("$shown", running, shown.count { it.endsWith(" left") })

        val card = nodes(main).first { "Sushi box" in it.texts() }
        // The text node itself has no click action, so the walk goes up its parents to the nearest
        // one that has.
        generateSequence(card) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        assertEquals("i-5", shadowOf(main).nextStartedActivity.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID))
    }

    /** Job 6: on Discover, the filter opened from the search bar narrows the search list when it is applied. */
    @Test
    fun theFilterNarrowsTheDiscoverSearchList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Discover is the fragment shown in the main container at start.
        val discover = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        val binding = discover.binding!!
        binding.searchAndFilterLayout.searchView.performClick()
        idle()
        assertTrue(shownTexts(binding.searchBottomView).contains("Corner Bakery - Harbour"))

        binding.searchAndFilterLayout.filterBox.performClick()
        idle()
        val filter = main.supportFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterFragment
        filter.binding!!.fragmentfilterBtnFoodTypeMeal.performClick()
        idle()
        // Choosing meal narrows the count to 2; the label is also the apply button, clicked next.
        assertEquals("Show 2 items", filter.binding!!.fragmentfilterTxtSelected.text.toString())
        filter.binding!!.fragmentfilterTxtSelected.performClick()
        idle()
        val results = shownTexts(binding.searchBottomView)
        // After applying, only the meal items remain in the search list.
        assertTrue(results.toString(), results.containsAll(listOf("Green Grocer", "Sushi Place - Airport")))
        assertFalse(results.toString(), results.contains("Corner Bakery - Harbour"))
    }
}
