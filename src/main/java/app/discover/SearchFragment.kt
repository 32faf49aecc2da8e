package app.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItemAdapter
import app.model.ImageLoader
import com.app.tgtg.model.local.GenericErrors
import databinding.FragmentSearchBinding
import listeners.ClickListener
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

    /** The further pages' rows, under the first page's. */
    val listAdapter = FastItemAdapter()
    var scrollListener: EndlessScrollListener? = null
    var currentPage = 0
    var binding: FragmentSearchBinding? = null

    /** The loading indicator shown while the next page loads. */
    val analyticsTrackerLazy = lazy { DiscoverFragmentAction(this, 0)() }

    /** Set until the list first lays out items. */
    var pendingFirstLayout = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun getViewModel(): DiscoverViewModel = discoverViewModel

    /** Puts [error] in the list's place. */
    fun showError(error: GenericErrors) {
        binding?.searchResultsList?.visibility = View.GONE
        binding?.errorView?.visibility = View.VISIBLE
        binding?.errorView?.showError(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.searchResultsList)
        list.layoutManager = SearchLayoutManager(this)
        list.adapter = ConcatAdapter(adapter, listAdapter)
        // A tap on a first-page row opens the item; on a further page's card, the same.
        adapter.itemClickListener = ClickListener { ItemActionLambda(requireParentFragment() as DiscoverFragment, 0)(it, adapter) }
        listAdapter.onClickListener = BrowseItemClickHandler(this, 0)
        scrollListener = EndlessScrollListener(this, listAdapter.footerAdapter).also { list.addOnScrollListener(it) }
        discoverViewModel.nextPageLiveData.observe(viewLifecycleOwner, Observer(DiscoverFragmentCallbacks(this, 1)))
        discoverViewModel.isLoading.observe(viewLifecycleOwner, Observer { DiscoverFragmentCallbacks(this, 2)(it as Boolean) })
        discoverViewModel.searchErrorLiveData.observe(viewLifecycleOwner, Observer(DiscoverFragmentCallbacks(this, 4)))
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
        /** The list moved by hand: the keyboard goes away. */
        fun handleScroll(fragment: SearchFragment) {
            fragment.activity?.let { ImageLoader.hideKeyboard(it) }
        }

        /** The first results are on screen: the search list's screen event is sent. */
        fun onFirstItemsLaidOut(fragment: SearchFragment) {
            fragment.discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_SEARCH_LIST)
        }
    }
}
