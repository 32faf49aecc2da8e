package com.app.tgtg

import android.content.Intent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.StoreItem
import browse.BrowseFragment
import browse.CityGuideListFragment
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.CollectionTimeModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.SearchFilter
import discoverlist.DiscoverListViewModel
import filter.FilterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import preferences.AppSettings
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BrowseTest : SignedInTest() {
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { shownTexts(list.getChildAt(it)).first() }
    }

    private fun browseTab(): Pair<MainActivity, CityGuideListFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabBrowse).performClick()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as BrowseFragment
        return main to host.childFragmentManager.findFragmentByTag("f0") as CityGuideListFragment
    }

    /** Job 7: the Browse tab lists every seeded item, nearest first; a card opens the item's page. */
    @Test
    fun browseTabListsTheItemsAndACardOpensTheItem() {
        val (main, fragment) = browseTab()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.browseRv)
        assertEquals(6, rows(list).size)
        assertEquals("Corner Bakery - Harbour", rows(list).first())
        assertEquals("Sushi Place - Airport", rows(list).last())
        list.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals("i-1", next.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID))
    }

    /** Job 6: the filter box opens the filter; a choice shows the live count, applying it narrows the list, reset clears it. */
    @Test
    fun filterShowsTheCountNarrowsTheListAndResets() {
        val (main, fragment) = browseTab()
        fragment.requireView().findViewById<View>(R.id.filterBox).performClick()
        ShadowLooper.idleMainLooper()
        val filter = fragment.parentFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterFragment
        val binding = filter.binding!!
        binding.fragmentfilterBtnFoodTypeMeal.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Show 2 items", binding.fragmentfilterTxtSelected.text.toString())
        binding.fragmentfilterBtnDietpreferenceVegan.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Show 1 items", binding.fragmentfilterTxtSelected.text.toString())
        binding.pickupcustomalertsMainLytBtnSelect.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Show 6 items", binding.fragmentfilterTxtSelected.text.toString())
        // Sold-out items switched off: the sold-out cake box leaves the count.
        binding.fragmentfilterOnlypickupSw.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Show 5 items", binding.fragmentfilterTxtSelected.text.toString())
        binding.fragmentfilterOnlypickupSw.performClick()
        binding.fragmentfilterBtnFoodTypeMeal.performClick()
        binding.fragmentfilterTxtSelected.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Green Grocer", "Sushi Place - Airport"), rows(fragment.requireView().findViewById(R.id.browseRv)))
        // Opened again, the new sheet follows the filter as the first did; the closed one no longer does.
        fragment.requireView().findViewById<View>(R.id.filterBox).performClick()
        ShadowLooper.idleMainLooper()
        val again = (fragment.parentFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterFragment).binding!!
        again.pickupcustomalertsMainLytBtnSelect.performClick()
        ShadowLooper.idleMainLooper()
        again.fragmentfilterBtnFoodTypeMeal.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Show 2 items", again.fragmentfilterTxtSelected.text.toString())
    }

    /** The count follows each rule of the filter: stock, day, pickup time, diet and search text. */
    @Test
    fun theCountFollowsEachRuleOfTheFilter() {
        val (main, _) = browseTab()
        val model = ViewModelProvider(main)[DiscoverListViewModel::class.java]
        fun count(filter: SearchFilter): Int? = runBlocking {
            model.filtersRepository.searchFilter = filter
            model.loadActiveCount()
            model.activeCountFlow.value
        }
        assertEquals(6, count(SearchFilter()))
        assertEquals(5, count(SearchFilter(showOnlyAvailable = true)))
        assertEquals(0, count(SearchFilter(collectionDays = mutableListOf(CollectionDayModel.TOMORROW))))
        assertEquals(6, count(SearchFilter(collectionDays = mutableListOf(CollectionDayModel.TODAY, CollectionDayModel.TOMORROW))))
        assertEquals(3, count(SearchFilter(collectionTimes = CollectionTimeModel(19f, 21f))))
        assertEquals(4, count(SearchFilter(dietPrefs = mutableListOf(DietPreferenceModel.VEGETARIAN))))
        assertEquals(1, count(SearchFilter(searchText = "sushi")))
    }

    private fun itemPage(itemId: String): ItemViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ItemViewActivity::class.java).putExtra(ItemViewActivity.EXTRA_ITEM_ID, itemId)
        return Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup().get()
    }

    /** Job 9: the item's page shows its info and address, which opens the store; the heart, offered in a tooltip, favourites it; reserve opens checkout. */
    @Test
    fun itemPageShowsTheItemAndReserveOpensCheckout() {
        val page = itemPage("i-1")
        val shown = shownTexts(page.binding.root)
        listOf("Bread and pastries", "DKK39", "17:00 - 17:30", "Corner Bakery - Harbour", "Harbour Street 1", "A surprise of the day's bread, buns and pastries.").forEach { assertEquals(it, true, it in shown) }
        page.binding.itemDescription.binding.allergensButton.performClick()
        assertEquals("Contains gluten, milk and eggs.", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        assertEquals(View.VISIBLE, page.binding.toolTipLayout.toolTip.visibility)
        page.binding.itemAddress.performClick()
        assertEquals(StoreViewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.binding.ivFavorite.performClick()
        assertEquals(true, "i-1" in Backend.state.favourites["1001"]!!)
        page.binding.reserveButton.performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(page.supportFragmentManager.findFragmentByTag("CHECKOUT"))
    }

    /** A sold-out item shows so in place of the reserve button; an unknown item fails to load. */
    @Test
    fun soldOutItemCannotBeReservedAndAnUnknownOneFails() {
        val page = itemPage("i-2")
        assertEquals(View.GONE, page.binding.reserveButton.visibility)
        assertEquals(View.VISIBLE, page.binding.tvSoldOut.visibility)
        assertEquals(true, itemPage("i-404").viewModel.loadFailed.value)
    }

    private fun composeRoot(view: View): RootForTest? =
        view as? RootForTest ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Job 9: a flash sale opens its own page, with banner, address, what is left and pickup; the address opens the store, reserve opens checkout. */
    @Test
    fun flashSalePageShowsTheSaleAndReserveOpensCheckout() {
        // The sale runs from midnight to 23:59 UTC (a run in the day's last two minutes waits for the next day's).
        while (LocalTime.now(ZoneOffset.UTC) >= LocalTime.of(23, 58)) Thread.sleep(500)
        val items = Backend.state.stores.first { store -> store.items.any { it.itemId == "i-6" } }.items
        items.replaceAll { if (it.itemId == "i-6") StoreItem(it.itemId, it.name, it.price, it.stock, "00:00", "23:59", it.itemType, it.description, it.allergensInfo) else it }
        val page = itemPage("i-6")
        ShadowLooper.idleMainLooper()
        val nodes = composeRoot(page.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
        val shown = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        listOf("Evening flash sale", "Harbour Street 1", "4 left", "Pickup 00:00 - 23:59", "DKK20").forEach { assertEquals(it, true, it in shown) }
        ShownWindows.tap("Allergy information")
        assertTrue("Contains gluten and milk." in ShownWindows.waitFor { "Contains gluten and milk." in it })
        fun tap(text: String) = generateSequence(nodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        tap("Harbour Street 1")
        assertEquals("s-1", shadowOf(page).nextStartedActivity.getStringExtra("storeId"))
        tap("Reserve")
        ShadowLooper.idleMainLooper()
        assertNotNull(page.supportFragmentManager.findFragmentByTag("CHECKOUT"))
    }

    /** Job 9: a flash sale whose pickup has ended is out of time on its page, as on its cards, and offers no reserve. */
    @Test
    fun flashSalePageAfterItsPickupIsOutOfTime() {
        val items = Backend.state.stores.first { store -> store.items.any { it.itemId == "i-6" } }.items
        items.replaceAll { if (it.itemId == "i-6") StoreItem(it.itemId, it.name, it.price, it.stock, "00:00", "00:00", it.itemType) else it }
        itemPage("i-6")
        val shown = ShownWindows.waitFor { "Out of time" in it }
        assertTrue(shown.toString(), "Out of time" in shown && "4 left" !in shown && "Reserve" !in shown)
    }

    /** Job 9: the flash sale's tooltip lies over its page until the close button dismisses it, for good. */
    @Test
    fun flashSaleTooltipClosesForGood() {
        // The tooltip shows while the sale is on: here from midnight to 23:59 UTC, today's pickup, so a
        // run in the day's last two minutes waits for the next day's sale (it would have ended by the check).
        while (LocalTime.now(ZoneOffset.UTC) >= LocalTime.of(23, 58)) Thread.sleep(500)
        val items = Backend.state.stores.first { store -> store.items.any { it.itemId == "i-6" } }.items
        items.replaceAll { if (it.itemId == "i-6") StoreItem(it.itemId, it.name, it.price, it.stock, "00:00", "23:59", it.itemType) else it }
        val page = itemPage("i-6")
        ShadowLooper.idleMainLooper()
        fun closeButtons() = composeRoot(page.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .filter { "Close" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(closeButtons().single()) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(emptyList<Any>(), closeButtons())
        assertEquals(true, AppSettings.usersettings.getBoolean("${AppSettings.userId}isSeltaRiaTooltipShown", false))
    }
}
