/*
 * Drives DiscoverListFragment directly, with no backend. It is hosted in a bare FragmentActivity,
 * and pages of entries are fed to it through ViewActionHandler kind 18. The tests then read the
 * adapter's rows, the list view model's result state and the error view's text. Each page call
 * builds a fresh handler with its own no-results flag. That lets a test set the flag and the live
 * filter independently before each page.
 */
package com.app.tgtg

import androidx.fragment.app.FragmentActivity
import app.obnedor.callbacks.ViewActionHandler
import discover.DiscoverListFragment
import discoverentries.InfoEntry
import discoverresults.ResultState
import listentries.ListEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** The Discover list's page rules, as ViewActionHandler kind 18 applies a page of results. */
@RunWith(RobolectricTestRunner::class)
class DiscoverListRulesTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = DiscoverListFragment().also {
        // commitNow adds the fragment at once, so its binding, adapter and view models exist
        // before the first page is applied.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Each name becomes an InfoEntry with 0, and the BooleanRef carries the no-results flag handed
     * to the handler.
     */
    private fun page(noResults: Boolean, vararg names: String) =
        ViewActionHandler(18, Ref.BooleanRef().apply { element = noResults }, fragment)(ArrayList<ListEntry>(names.map { InfoEntry(it, 0) }))

    private fun rows() = fragment.adapter.host.entries.map { it.text.toString() }

    /** Five or more results get the info row after the first four; an empty first page a placeholder. */
    @Test
    fun firstPageRows() {
        page(false, "a", "b", "c", "d", "e", "f")
        // Six names give seven rows: the info string sits after d, between the first four and e,
        // f.
        assertEquals(listOf("a", "b", "c", "d", host.getString(R.string.discover_list_info), "e", "f"), rows())
        assertEquals(ResultState.FULL_RESULTS, fragment.listViewModel.resultState.value)
        page(false, "a", "b", "c", "d", "e")
        // Five results read FEW_RESULTS while six read FULL_RESULTS, which pins the boundary
        // between the two states.
        assertEquals(ResultState.FEW_RESULTS, fragment.listViewModel.resultState.value)
        page(false)
        assertEquals(1, rows().size)
        assertTrue(rows()[0].startsWith(host.getString(R.string.discover_list_empty_title)))
    }

    /** With no results the filter's error wins over the search's; its retry turns the filters off. */
    @Test
    fun noResultsErrors() {
        // This filter is the live one held in discoverState, so setting search text and
        // showOnlyAvailable here changes what the next page's error picks.
        val filter = fragment.discoverState.value!!.query.filter
        filter.searchText = "bread"
        filter.showOnlyAvailable = true
        val errorView = fragment.binding!!.errorView
        page(true)
        assertEquals(host.getString(R.string.discover_error_filters), errorView.text.toString())
        assertEquals(ResultState.NO_RESULTS, fragment.listViewModel.resultState.value)
        // The error view's click turns the filters off but keeps the search text. The next empty
        // page therefore shows the search error, and with the text cleared the location error is
        // left.
        errorView.performClick()
        assertFalse(filter.isFilterOn())
        page(true)
        assertEquals(host.getString(R.string.discover_error_search), errorView.text.toString())
        filter.searchText = null
        page(true)
        assertEquals(host.getString(R.string.discover_error_location), errorView.text.toString())
    }
}
