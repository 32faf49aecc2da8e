/*
 * Exercises the Favourites tab and the flash-sales favourites list against the in-process backend
 * for a signed-in user. Each test first changes the backend state (clears the favourites, removes
 * the location, rewrites a flash sale's pickup window), then builds the screen, opens the tab,
 * idles the main looper and forces a layout before reading the rows. A favourite taken out through
 * the UI or through the backend must show up both in Backend.state and in the list's row count
 * once the list reloads.
 */
package com.app.tgtg

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.StoreItem
import backend.setFavourite
import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import favorites.FavoritesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FavoritesTest : SignedInTest() {
    /**
     * RecyclerView only attaches children after measure and layout, so this fixed 1080×4000 pixel
     * pass has to run before childCount or getChildAt reflect the adapter, and again after each
     * data change.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** The Favourites tab lists the user's favourites, flash sale included; a row opens its item, the heart takes one out. */
    @Test
    fun favouritesTabListsTheFavouritesAndTheHeartTakesOneOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the tab posts a fragment transaction, and that transaction is only committed
        // once the main looper is idled on the next line.
        main.findViewById<View>(R.id.tabFavorites).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as FavoritesFragment
        val list = fragment.binding!!.favoritesRv
        layOut(list)
        // Two favourites are expected as rows: the grocer's item and the flash sale.
        assertEquals(2, list.childCount)
        val rows = shownTexts(list)
        assertEquals(true, rows.contains("Green Grocer"))
        assertEquals(true, rows.contains("Evening flash sale"))

        // single fails if no row or more than one row shows the grocer's name, so the click lands
        // on exactly that row.
        val grocer = (0 until list.childCount).map { list.getChildAt(it) }.single { "Green Grocer" in shownTexts(it) }
        grocer.performClick()
        assertEquals("i-3", shadowOf(main).nextStartedActivity.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID))
        // The heart inside the row, not the row itself, takes the favourite out; the backend then
        // keeps only i-6, and a fresh layout shows one row.
        grocer.findViewById<View>(R.id.favIcon).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("i-6"), Backend.state.favourites["1001"])
        layOut(list)
        assertEquals(1, list.childCount)
    }

    /** With no favourites the empty state leads to Discover. */
    @Test
    fun withoutFavouritesTheEmptyStateLeadsToDiscover() {
        // The favourites are cleared before the activity is built, so the very first load already
        // sees an empty list.
        Backend.state.favourites["1001"]!!.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabFavorites).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as FavoritesFragment
        assertEquals(View.VISIBLE, fragment.binding!!.emptyState.emptyFavoriteContent.visibility)
        fragment.binding!!.emptyState.discoverButton.performClick()
        // The empty state's button starts a new MainActivity with EXTRA_TAB set to "DISCOVER"
        // rather than switching tabs in place.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("DISCOVER", next.getStringExtra(MainActivity.EXTRA_TAB))
    }

    /** Without a location the tab says so; a tap on the error loads the favourites again. */
    @Test
    fun withoutALocationTheErrorRetries() {
        // The location is removed but kept so it can be put back before the retry; the !! fails at
        // once if no location was seeded.
        val location = Backend.state.userLocations.remove("1001")!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabFavorites).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as FavoritesFragment
        val error = fragment.binding!!.emptyState.emptyText
        assertEquals("Set your location to see your favourites.", error.text.toString())
        Backend.state.userLocations["1001"] = location
        // The error text itself is the retry target: a tap reloads, and with the location back the
        // empty content hides and both favourites show.
        error.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, fragment.binding!!.emptyState.emptyFavoriteContent.visibility)
        layOut(fragment.binding!!.favoritesRv)
        assertEquals(2, fragment.binding!!.favoritesRv.childCount)
    }

    /** The flash-sales favourites bucket lists the favourite flash sales, each counting down the time left. */
    @Test
    fun flashSalesFavouritesListTheFavouriteFlashSales() {
        // The sale runs from midnight to 23:59 UTC, so its countdown runs (a run in the day's last two minutes waits for the next day).
        while (LocalTime.now(ZoneOffset.UTC) >= LocalTime.of(23, 58)) Thread.sleep(500)
        // Finds the store list holding i-6 and replaces that entry in place with a 00:00–23:59
        // window, keeping its name, price, stock and type, so the backend serves the sale as
        // running now.
        val items = Backend.state.stores.first { store -> store.items.any { it.itemId == "i-6" } }.items
        items.replaceAll { if (it.itemId == "i-6") StoreItem(it.itemId, it.name, it.price, it.stock, "00:00", "23:59", it.itemType) else it }
        val controller = Robolectric.buildActivity(FlashSalesFavoritesListActivity::class.java).setup()
        val screen = controller.get()
        ShadowLooper.idleMainLooper()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        layOut(list)
        assertEquals(1, list.childCount)
        assertEquals(true, shownTexts(list).contains("Evening flash sale"))
        // Advancing the looper two seconds lets the countdown tick before its text is matched
        // against the two-digit h:m:s pattern.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val timer = list.getChildAt(0).findViewById<TextView>(R.id.collectTimer)
        assertTrue(timer.text.toString(), timer.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))

        // Taken out on its page (above the list), the sale has left the list when it shows again.
        Backend.setFavourite(token, "i-6", false)
        // The list only reflects the backend change after a pause and resume, and the test relies
        // on this to reload it.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        layOut(list)
        assertEquals(0, list.childCount)
    }
}
