package app.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvent
import app.discover.items.DiscoverItemAdapter
import com.app.tgtg.activities.main.fragments.discover.SearchLayoutManager
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import filter.BaseFilterFragment
import filter.FilterViewModel

/**
 * The search list the Discover screen swaps into its sheet: the discover page's items near the
 * user that the filter lets through and whose store or name holds the search text.
 */
class SearchFragment : Fragment() {
    private val discoverViewModel: DiscoverViewModel by viewModels({ requireParentFragment() })

    private val searchViewModel: FilterViewModel by activityViewModels()

    /** The Discover screen's way to end search, for the search list to call. */
    var searchListener: (() -> Unit)? = null

    private val adapter = DiscoverItemAdapter()

    /** Set until the list first lays out items. */
    var pendingFirstLayout = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.searchResultsList)
        list.layoutManager = SearchLayoutManager(this)
        list.adapter = adapter
        // The search bar's filter button opens the filter sheet while search is open.
        val searchBar = (requireParentFragment() as DiscoverFragment).binding!!.searchAndFilterLayout
        searchBar.filterBox.visibility = View.VISIBLE
        searchBar.filterBox.setOnClickListener { DiscoverFragmentAction(this, 3)() }
        // The filter sheet, shown on the Discover screen's manager, tells it when it closes.
        requireParentFragment().parentFragmentManager
            .setFragmentResultListener(BaseFilterFragment.RESULT_KEY, viewLifecycleOwner) { _, _ -> DiscoverFragmentAction(this, 1)() }
        reload()
    }

    /** Loads the page again, for the current location and search text. */
    fun reload() {
        val text = searchViewModel.filtersRepository.searchFilter.searchText.orEmpty().trim()
        val bucket = discoverViewModel.searchBucket() ?: return
        val items = bucket.items.orEmpty().filter {
            text.isEmpty() || it.store.storeNameAndBranch.contains(text, ignoreCase = true) ||
                it.information.name.contains(text, ignoreCase = true)
        }
        adapter.updateItems(bucket.displayType, items, bucket.fillerType)
    }

    companion object {
        /** The first results are on screen: the search list's screen event is sent. */
        fun onFirstItemsLaidOut(fragment: SearchFragment) {
            fragment.discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_SEARCH_LIST)
        }
    }
}
