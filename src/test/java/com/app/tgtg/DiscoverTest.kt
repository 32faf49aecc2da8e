/*
 * Checks the Discover screen against the in-process backend for a signed-in user. A MainActivity
 * is built, its DiscoverViewModel is asked to load, and the resulting buckets are compared by
 * title and by item id. The third bucket's items are then bound to a fresh DiscoverItemAdapter
 * inside a fixed-size RecyclerView, so the rendered rows' store and detail texts can be read back.
 */
package com.app.tgtg

import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverViewModel
import app.discover.items.DiscoverItemAdapter
import app.discover.items.ItemRow
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest : SignedInTest() {
    @Test
    fun discoverShowsTheBackendsItemsInStockNearestFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The provider is scoped to the activity's ViewModelStore, so a DiscoverViewModel already
        // created there under the default key is returned rather than a new one.
        val discover = ViewModelProvider(main)[DiscoverViewModel::class.java]

        discover.onFragmentResumed(true, main)

        // The !! assumes that onFragmentResumed filled baseLiveData synchronously; a load still
        // pending would throw here rather than fail an assertion.
        val buckets = discover.baseLiveData.value!!
        assertEquals(listOf("Your favourites", "Delivered to you", "Nearby"), buckets.map { it.title })
        assertEquals(listOf("i-3"), buckets[0].items!!.map { (it as BasicItem).information.itemId.value })
        // The parcel comes from beyond the radius; only picked-up items are nearby.
        assertEquals(listOf("i-8"), buckets[1].items!!.map { (it as BasicItem).information.itemId.value })
        // The sold-out cake box (i-2) is left out; the airport store is the farthest.
        assertEquals(listOf("i-1", "i-3", "i-4", "i-5"), buckets[2].items!!.map { (it as BasicItem).information.itemId.value })
        // getBadge returns null when no badge was ever created, so the !! turns a missing
        // favourites badge into an error before visibility is checked.
        assertTrue(main.bottomNavigation.getBadge(R.id.tabFavorites)!!.isVisible)

        // The shelf's rows show each item's store, stock, distance and price.
        val shelf = DiscoverItemAdapter()
        shelf.updateItems(buckets[2].displayType, buckets[2].items, buckets[2].fillerType)
        val list = RecyclerView(main)
        list.layoutManager = LinearLayoutManager(main)
        list.adapter = shelf
        main.setContentView(list)
        // RecyclerView only creates child views during layout, so the list is measured and laid
        // out at 1080×4000 pixels; the height must fit all four rows, or childCount would come out
        // smaller.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ItemRow }
        assertEquals(listOf("Corner Bakery - Harbour", "Green Grocer", "Green Grocer", "Sushi Place - Airport"),
            rows.map { it.findViewById<TextView>(R.id.itemRowStore).text.toString() })
        val details = rows[0].findViewById<TextView>(R.id.itemRowDetails).text.toString()
        // The details text doubles as the failure message, and the check only needs the stock
        // prefix, a distance followed by the separator, and "39" somewhere in the price.
        assertTrue(details, details.startsWith("3 left") && "m ·" in details && "39" in details)
    }
}
