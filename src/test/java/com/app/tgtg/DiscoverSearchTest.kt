/*
 * Runs the signed-in app at a fixed screen size and exercises two item lists. One is the Discover
 * search list, which must load a further page past its first radius to reach a distant item. The
 * other is a bucket's see-all page, whose cards open the item screen except when the device is
 * offline. Both tests find rows by their shown texts. They read the item id from the intent a
 * click started rather than building ItemViewActivity.
 */
package com.app.tgtg

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverFragment
import app.discover.SearchFragment
import backend.Backend
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DiscoverSearchTest : SignedInTest() {
    private fun idle() = Waits.quiet(40, Duration.ofMillis(100))

    @Test
    fun theSearchListLoadsTheWiderAreaAndItsRowsOpenTheirItems() {
        // North of the city: the airport's sushi lies beyond the first page's 10 km.
        Backend.state.userLocations["1001"] = LatLngInfo(55.75, 12.569)
        // The user's location is placed in the backend before the activity is built, so the first
        // search already runs around it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val discover = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        discover.binding!!.searchAndFilterLayout.searchView.performClick()
        idle()

        // The first page, then, as the list ends on screen, the next one: the widened area's hint and its card.
        val search = discover.childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as SearchFragment
        val list = search.binding!!.searchResultsList
        // One read covers both pages: the bakery comes from the first page, and the 30 km hint and
        // the airport sushi come from the next.
        val results = shownTexts(list)
        assertTrue(results.toString(), results.containsAll(listOf("Corner Bakery - Harbour", "Also showing results up to 30 km away", "Sushi Place - Airport")))

        // A first-page row and the further page's card each open their item.
        fun tapRowWith(text: String): String? {
            // Only attached children are searched, so the row must currently be laid out in the
            // list for this to find it.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in shownTexts(it) }
            row.performClick()
            // nextStartedActivity removes the intent it returns, so the second call sees only the
            // intent its own click started.
            return shadowOf(main).nextStartedActivity.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID)
        }
        assertEquals("i-1", tapRowWith("Corner Bakery - Harbour"))
        assertEquals("i-5", tapRowWith("Sushi Place - Airport"))
    }

    @Test
    fun aBucketsSeeAllPageOpensItsItemsAndNothingOffline() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BrowseBucketActivity::class.java)
            .putExtra("FILLER_TYPE", "NearBy").putExtra("DISPLAY_TYPE", "HORIZONTAL").putExtra("TITLE", "Nearby")
        val page = Robolectric.buildActivity(BrowseBucketActivity::class.java, intent).setup().get()
        idle()
        // Walks the content view level by level and takes the first RecyclerView found. ifEmpty
        // returning null ends the sequence once a level has no children.
        val list = page.window.decorView.findViewById<ViewGroup>(android.R.id.content).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<RecyclerView>().first()
        }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Green Grocer" in shownTexts(it) }

        card.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals("i-3", opened.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID))
        // The opened item also carries DISCOVER as its source extra, not only the item id i-3.
        assertEquals("DISCOVER", opened.getStringExtra("source"))

        // Offline, a tap opens nothing.
        shadowOf(page.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // With the active network cleared, the same card's click starts nothing; the earlier read
        // already emptied the started-intent queue, so null here means no new start.
        card.performClick()
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }
}
