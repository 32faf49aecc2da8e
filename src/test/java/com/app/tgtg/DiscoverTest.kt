package com.app.tgtg

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.discover.DiscoverViewModel
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @Test
    fun discoverShowsTheBackendsItemsInStockNearestFirst() {
        Backend.reset()
        val token = Backend.startSession("1001")
        RuntimeEnvironment.getApplication().getSharedPreferences("tokens", Context.MODE_PRIVATE)
            .edit().putString("accessToken", token).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = ViewModelProvider(main)[DiscoverViewModel::class.java]

        discover.onFragmentResumed(true, main)

        val buckets = discover.baseLiveData.value!!
        assertEquals(listOf("Your favourites", "Nearby"), buckets.map { it.title })
        assertEquals(listOf("i-3"), buckets[0].items!!.map { (it as BasicItem).information.itemId.value })
        // The sold-out cake box (i-2) is left out; the airport store is the farthest.
        assertEquals(listOf("i-1", "i-3", "i-4", "i-5"), buckets[1].items!!.map { (it as BasicItem).information.itemId.value })
        assertTrue(main.bottomNavigation.getBadge(R.id.tabFavorites)!!.isVisible)
    }
}
