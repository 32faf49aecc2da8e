/*
 * Runs one of five fragment actions chosen by actionType, acting as a no-argument function whose
 * result is Any. Type 0 returns a new AnalyticsTracker for the fragment's context, types 1 and 2
 * reload, type 3 opens the filter sheet, and any other value leaves search mode.
 */
package app.discover

import android.os.Bundle
import com.app.tgtg.customview.SearchAndFilterView
import filter.FilterFragment
import filter.FilterSource
import app.compose2.AnalyticsTracker

class DiscoverFragmentAction(
    private val discoverFragment: SearchFragment,
    private val actionType: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> {
                AnalyticsTracker(discoverFragment.requireContext())
            }
            1 -> {
                discoverFragment.reload()
                Unit
            }
            2 -> {
                discoverFragment.reload()
                Unit
            }
            3 -> {
                // The search fragment must sit inside a DiscoverFragment, or the cast throws
                // ClassCastException. The filter sheet learns its source from the "source"
                // argument.
                val discoverFragment = discoverFragment.parentFragment as DiscoverFragment
                val bottomSheet = FilterFragment()
                val args = Bundle()
                args.putString("source", FilterSource.DISCOVER.getKey())
                bottomSheet.arguments = args
                bottomSheet.show(discoverFragment.parentFragmentManager, "FiltersBottomSheetFragment")
                Unit
            }
            else -> {
                val parentFragment = discoverFragment.parentFragment as DiscoverFragment
                parentFragment.searchActive = false
                parentFragment.animateBottomSheet(false)
                (parentFragment.binding!!.searchAndFilterLayout as SearchAndFilterView).setSearchActive(false)
                discoverFragment.searchListener?.invoke()
                Unit
            }
        }
    }
}
