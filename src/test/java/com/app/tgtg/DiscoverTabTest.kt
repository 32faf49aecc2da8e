/*
 * Exercises the Discover tab of the signed-in main screen at a fixed screen size. It covers the
 * shelves, opening and cancelling search, back during search, the location picker, the filter
 * sheet opened from the search bar, and the panic banner. Each test starts MainActivity through
 * startSignedIn and then alternates clicks with idling the main looper, so posted work and timed
 * transitions run before bindings are read. Checks reach into DiscoverFragment's binding, its
 * child fragments found by tag, and the backend's state.
 */
package com.app.tgtg

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.discover.DiscoverFragment
import app.discover.SearchFragment
import app.discover.items.ItemRow
import backend.Backend
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import googlemaps.GoogleMapAdapter
import locationpicker.LocationPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DiscoverTabTest : SignedInTest() {
    // Starts the app, signed in, on the Discover tab.
    private fun startSignedIn(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Draining the main looper once after setup runs the work posted while the activity was
        // created, so the first shelves are on screen before any text is read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun discoverTabShowsTheShelvesAndSearchOpensAndCloses() {
        val main = startSignedIn().get()

        val discover = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        val screen = shownTexts(main.window.decorView)
        assertTrue(screen.toString(), screen.containsAll(listOf("Your favourites", "Nearby", "Corner Bakery - Harbour")))

        // Tapping the search field opens the search list in the sheet.
        val binding = discover.binding!!
        binding.searchAndFilterLayout.searchView.performClick()
        // idleFor also advances the looper clock by a second, so delayed tasks of the sheet's
        // opening run, which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(discover.searchActive)
        assertTrue(discover.childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") is SearchFragment)
        // The sheet being VISIBLE and the cancel button being shown are checked as well as the
        // flag, so the view agrees with searchActive.
        assertEquals(View.VISIBLE, binding.searchBottomView.visibility)
        assertTrue(binding.searchAndFilterLayout.searchCancel.isShown)
        val results = shownTexts(binding.searchBottomView)
        assertTrue(results.toString(), results.containsAll(listOf("Green Grocer", "Sushi Place - Airport")))

        // Cancel ends search: the sheet leaves and the shelves come back.
        binding.searchAndFilterLayout.searchCancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(discover.searchActive)
        assertEquals(View.GONE, binding.searchBottomView.visibility)
        // The shelves adapter being back on the recycler, by identity, confirms the shelves list
        // shows again after cancel.
        assertEquals(discover.discoverAdapter, binding.shelvesRecyclerView.adapter)

        // A shelf's item opens the item's page.
        fun rows(v: View): List<View> = if (v is ItemRow) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        rows(binding.shelvesRecyclerView).first { "Corner Bakery - Harbour" in shownTexts(it) }.performClick()
        // The item page is not built here; the test reads only the intent the row's click started.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ItemViewActivity::class.java.name, opened.component!!.className)
        assertEquals("i-1", opened.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID))

        // Back during search closes only the search (its text gone too): the shelves come back and the app stays.
        binding.searchAndFilterLayout.searchView.setText("salad")
        binding.searchAndFilterLayout.searchView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Back goes through the dispatcher, so a registered callback is offered it; the later
        // isFinishing check shows the activity did not close.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(discover.searchActive)
        assertEquals("", binding.searchAndFilterLayout.searchView.text.toString())
        assertFalse(main.isFinishing)
        assertEquals(discover.discoverAdapter, binding.shelvesRecyclerView.adapter)
    }

    /** Change opens the location picker in the sheet (back closes it); a place chosen is the user's location, the shelves load around it. */
    @Test
    fun changeOpensTheLocationPickerAndAPlaceReloadsTheShelvesAroundIt() {
        val main = startSignedIn().get()
        val discover = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        val binding = discover.binding!!
        fun openPicker(): LocationPickerFragment {
            binding.discoverLocation.findViewById<View>(R.id.discoverLocationChange).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return discover.childFragmentManager.findFragmentByTag("FRAGMENT_LOCATION") as LocationPickerFragment
        }
        // openPicker clicks Change, idles a second and returns the picker by its tag, so each call
        // gets whatever picker is showing then; the first shows two map markers.
        assertEquals(2, (openPicker().mapAdapter as GoogleMapAdapter).markers.size)
        assertEquals(View.VISIBLE, binding.searchBottomView.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(main.isFinishing)
        // Back closed only the picker: the sheet is GONE and the activity is not finishing.
        assertEquals(View.GONE, binding.searchBottomView.visibility)

        // Depth-first search for a TextView whose text equals the given string exactly; returns
        // null when none matches.
        fun findText(v: View, text: String): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
        // Picking Airport writes 55.62, 12.65 as user 1001's location in the backend and hides the
        // sheet. The reloaded shelves then show a 222 m distance.
        findText(openPicker().requireView(), "Airport")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LatLngInfo(55.62, 12.65), Backend.state.userLocations["1001"])
        assertEquals(View.GONE, binding.searchBottomView.visibility)
        val screen = shownTexts(binding.shelvesRecyclerView)
        assertTrue(screen.toString(), screen.any { "222 m" in it })
    }

    @Test
    fun theSearchBarOpensTheFilterWhileSearchIsOpen() {
        val main = startSignedIn().get()
        val discover = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        val bar = discover.binding!!.searchAndFilterLayout
        // Before search opens, the filter box is not shown.
        assertFalse(bar.filterBox.isShown)

        bar.searchView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bar.filterBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The filter sheet is found on the activity's fragment manager rather than Discover's
        // child manager, and its arguments carry Discover as the source.
        val filter = main.supportFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as filter.FilterFragment
        assertEquals("Discover", filter.requireArguments().getString("source"))
        // After Reset the count is of Discover's search list: the sold-out cake box and the flash sale aren't in it.
        filter.binding!!.pickupcustomalertsMainLytBtnSelect.performClick()
        // A plain idle is enough after the reset click; the count text is read straight from the
        // sheet's binding.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Show 4 items", filter.binding!!.fragmentfilterTxtSelected.text.toString())

        filter.dismiss()
        bar.searchCancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the sheet is dismissed and search is cancelled, the filter box is GONE, a stronger
        // check than not shown.
        assertEquals(View.GONE, bar.filterBox.visibility)
    }

    @Test
    fun thePanicBannerShowsTheServersMessageUntilClosed() {
        // The panic message is copied into the first backend user before the activity starts, so
        // the first load already carries it.
        Backend.state.users[0] = Backend.state.users[0].copy(panicMessage = "Pickups are delayed today")
        val controller = startSignedIn()
        val discover = controller.get().supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as DiscoverFragment
        val panic = discover.binding!!.panicBanner

        assertTrue(panic.panicBanner.isShown)
        assertEquals("Pickups are delayed today", panic.panicText.text.toString())

        panic.panicClose.performClick()
        // The close click hides the banner at once, with no looper idling in between.
        assertFalse(panic.panicBanner.isShown)
        // Closed stays closed when the screen comes back.
        controller.pause().resume()
        assertFalse(panic.panicBanner.isShown)
    }
}
