/*
 * Lists the items from the activity-scoped DiscoverListViewModel in a RecyclerView. Data flows one
 * way: loadItems() is called, the items LiveData emits, and each emission replaces the adapter's
 * contents and toggles the empty view. A load is started when the view is created, when the filter
 * sheet posts a result, and after a favourite toggle succeeds. Item taps open the item's details,
 * and favourite taps flip the stored flag.
 */
package browse

import analytics.AnalyticsEvent
import android.os.Bundle
import app.analytics.screens.AnalyticsScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.di.ItemNavigator
import app.discover.BaseTabFragment
import app.item.adapter.ItemListAdapter
import app.model.TabSection
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.browse.list.BrowseListLayoutManager
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.model.remote.item.response.BasicItem
import discoverlist.DiscoverListViewModel
import favorites.ui.ItemChangedCallback
import filter.BaseFilterFragment
import filter.FilterFragment
import filter.FilterSource

/**
 * The Browse tab's list: the items the filter lets through, nearest first. The search bar's
 * filter box opens the filter sheet; closing it loads the list again.
 */
class CityGuideListFragment : BaseTabFragment(), ItemChangedCallback {
    override val section: TabSection
        get() = TabSection.BROWSE

    /**
     * Scoped to the activity, so the map page (CityGuideInfoFragment) gets the same instance and
     * shows the same filtered items.
     */
    val viewModel: DiscoverListViewModel by activityViewModels()

    /**
     * Created once with this fragment as its click callback and an empty list; because it is a
     * field, it outlives view recreation and is refilled by the observer.
     */
    val adapter = ItemListAdapter(this, ArrayList())

    /** Set until the list first lays out items. */
    var pendingFirstLayout = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_browse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.browseRv)
        list.layoutManager = BrowseListLayoutManager(this)
        list.adapter = adapter
        val searchBar = view.findViewById<SearchAndFilterView>(R.id.searchAndFilterLayout)
        searchBar.filterBox.setOnClickListener { openFilter() }
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and a new view registers a fresh one.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.clearItems()
            // Clearing before adding replaces the whole list instead of appending. For example,
            // three items followed by an emission of two leaves exactly two.
            adapter.addItems(items)
            // An empty emission shows browseEmpty; any item hides it.
            view.findViewById<View>(R.id.browseEmpty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        // The sheet is shown on parentFragmentManager (see openFilter), so its result reaches this
        // listener. The bundle is ignored, and any result triggers a reload.
        parentFragmentManager.setFragmentResultListener(BaseFilterFragment.RESULT_KEY, viewLifecycleOwner) { _, _ -> viewModel.loadItems() }
        // Starts a load on every view creation, not only the first.
        viewModel.loadItems()
    }

    /** Opens the filter sheet as the Discover search bar does. */
    fun openFilter() {
        val bottomSheet = FilterFragment()
        // The "source" argument tells the sheet it was opened from Browse.
        bottomSheet.arguments = Bundle().apply { putString("source", FilterSource.BROWSE.getKey()) }
        bottomSheet.show(parentFragmentManager, "FiltersBottomSheetFragment")
    }

    /** The first items are on screen: the list's screen event is sent. */
    fun onFirstItemsLaidOut() {
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_BROWSE_LIST)
    }

    override fun onItemClicked(item: BasicItem) {
        // Passes the source "BROWSE" and the Browse list's screen key; every other argument is
        // null or false.
        ItemNavigator.openItemDetails(
            null, requireActivity(), item.information.itemId, null, "BROWSE",
            null, false, false, false, AnalyticsScreen.SCREEN_BROWSE_LIST.getKey(), null, null, null
        )
    }

    override fun onFavoriteClicked(item: BasicItem) {
        // Sends the negation of the item's current flag. The list reloads only on success, so a
        // failed call leaves the shown state unchanged.
        viewModel.itemRepository.setFavorite(item.information.itemId, !item.favorite, item.store.storeId)
            .onSuccess { viewModel.loadItems() }
    }
}
