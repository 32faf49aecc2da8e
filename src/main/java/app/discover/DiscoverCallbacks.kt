package app.discover

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import filter.FilterViewModel

/**
 * The Discover screen's callbacks that take a value; kind picks one.
 * 0 the search field asks for search with its text: the search list opens in the sheet.
 * 1 and the shelves' pin errors: an error message.
 * 2 the verify-e-mail banner is tapped: it slides away.
 * 3 a new page: its shelves replace the old ones.
 * 4 a surprise bag changed: the page loads again.
 * 5 the page needs a location: the switch-location sheet opens.
 * 6 the page failed to load: an error message.
 * 7 an order waits for a rating: the orders tab opens.
 * 8 the kept scroll position is put back.
 * 9, 10, 11 ratings changed: the shelves are drawn again.
 * 12 the loyalty card's help: the loyalty card banner shows.
 * 13 a reward: the profile tab, where rewards are.
 * 14 a shelf's pin: the browse tab, with the map.
 */
class DiscoverCallbacks(val fragment: DiscoverFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val searchViewModel = ViewModelProvider(fragment.requireActivity())[FilterViewModel::class.java]
                searchViewModel.filtersRepository.searchFilter.searchText = value as String
                fragment.searchActive = true
                SearchViewRunnable(fragment).run()
            }
            2 -> fragment.hideVerifyEmailBanner()
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val buckets = value as List<DiscoverBucket>
                fragment.filterPairs.clear()
                buckets.forEach { fragment.filterPairs.add(Pair(it.fillerType, it.items.orEmpty().size)) }
                fragment.discoverAdapter.items.clear()
                fragment.discoverAdapter.items.addAll(buckets.map { PlainBucketItem(it) })
                fragment.discoverAdapter.notifyDataSetChanged()
                fragment.binding?.loadingView?.visibility = View.GONE
            }
            4 -> {
                if (value == true) fragment.viewModel().onFragmentResumed(true, fragment.favoritesListener)
            }
            5 -> {
                if (value == true) DiscoverActions(fragment, 1)()
            }
            6 -> {
                fragment.binding?.loadingView?.visibility = View.GONE
                Toast.makeText(fragment.context, R.string.dialog_error_generic, Toast.LENGTH_LONG).show()
            }
            7 -> {
                if (value == true) showTab(R.id.tabOrders)
            }
            8 -> {
                val state = fragment.recyclerViewState
                if (state != null) fragment.binding?.shelvesRecyclerView?.layoutManager?.onRestoreInstanceState(state)
            }
            9, 10, 11 -> fragment.discoverAdapter.notifyDataSetChanged()
            12 -> fragment.animateLoyaltyBanner(true)
            13 -> showTab(R.id.tabProfile)
            14 -> showTab(R.id.tabBrowse)
            else -> Toast.makeText(fragment.context, R.string.dialog_error_generic, Toast.LENGTH_LONG).show()
        }
    }

    private fun showTab(tabId: Int) {
        (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = tabId
    }
}
