/*
 * The Favourites tab screen binds a list, pull-to-refresh, a flash-sales button and an empty state
 * to the favourites view model. It observes the model's items, loading flag, errors and for-sale
 * flag and hands each one to FavoritesHandler. Each resume resets paging and asks the model for
 * page 1, and hearts go back to the model, which reloads page 1 when a toggle succeeds. The
 * binding exists only between onCreateView and onDestroyView, so setEmptyVisible, showEmptyState
 * and showError do nothing once the view is gone.
 */
package favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose2.AnalyticsTracker
import app.di.ItemNavigator
import app.discover.BaseTabFragment
import app.impressions.ImpressionEvent
import app.item.adapter.ItemListAdapter
import app.model.TabSection
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.favorites.FavoritesLayoutManager
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import databinding.FragmentFavoritesBinding
import favorites.ui.FavoritesAction
import favorites.ui.FavoritesHandler
import favorites.ui.FavoritesPaddingJob
import favorites.ui.ItemChangedCallback
import kotlinx.coroutines.launch

/**
 * The Favourites tab: the items the user favourited, the heart on each to take it out, and an
 * empty state that leads to Discover.
 */
class FavoritesFragment : BaseTabFragment(), ItemChangedCallback {
    override val section: TabSection
        get() = TabSection.FAVORITES

    val favoritesTracker: FavoritesScreenViewModel by viewModels()

    var binding: FragmentFavoritesBinding? = null

    /**
     * Built once per fragment, so it outlives each view and is attached again in onViewCreated.
     */
    val adapter = ItemListAdapter(this, ArrayList())

    /**
     * The first read runs FavoritesAction kind 0 and casts its result, and a result that isn't an
     * AnalyticsTracker throws ClassCastException.
     */
    val analyticsTracker: Lazy<AnalyticsTracker> = lazy { FavoritesAction(this, 0)() as AnalyticsTracker }

    /** Set until the list first lays out items. */
    var pendingFirstLayout = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has set binding before this runs, so the non-null assertion holds.
        val binding = binding!!
        binding.favoritesRv.layoutManager = FavoritesLayoutManager(this)
        binding.favoritesRv.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { FavoritesAction(this, 2)() }
        binding.flashSalesButton.setOnClickListener { FavoritesAction(this, 1)() }
        binding.emptyState.discoverButton.setOnClickListener { FavoritesHandler(this, 6)(null) }
        // These observers are tied to the view's lifecycle, so a recreated view does not stack
        // them.
        favoritesTracker.items.observe(viewLifecycleOwner) { FavoritesHandler(this, 1)(it) }
        favoritesTracker.isLoading.observe(viewLifecycleOwner) { FavoritesHandler(this, 2)(it) }
        favoritesTracker.errors.observe(viewLifecycleOwner) { FavoritesHandler(this, 3)(it) }
        favoritesTracker.hasFavoritesForSale.observe(viewLifecycleOwner) { FavoritesHandler(this, 4)(it) }
        val main = activity as? MainActivity
        if (main != null) {
            // The job runs in the view's scope and is cancelled with it; hosts other than
            // MainActivity skip it.
            viewLifecycleOwner.lifecycleScope.launch { FavoritesPaddingJob(main, this@FavoritesFragment, main).run() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paging is reset before page 1 is requested.
        loadFavorites()
        refreshFavorites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Starts the list again from its first page. */
    fun loadFavorites() {
        // This resets state only and makes no request; refreshFavorites does that.
        pendingFirstLayout = true
        favoritesTracker.isLastPage = false
    }

    fun refreshFavorites() {
        favoritesTracker.loadFavorites(1)
    }

    fun setEmptyVisible(visible: Boolean) {
        binding?.emptyState?.emptyFavoriteContent?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showEmptyState() {
        val binding = binding ?: return
        adapter.clearItems()
        binding.favoritesRv.visibility = View.GONE
        binding.emptyState.emptyText.setText(R.string.favorites_empty)
        // Drops any click listener left on the text by an earlier state.
        binding.emptyState.emptyText.setOnClickListener(null)
        setEmptyVisible(true)
    }

    fun showError(error: GenericErrors) {
        val binding = binding ?: return
        binding.swipeRefresh.isRefreshing = false
        binding.favoritesRv.visibility = View.GONE
        binding.emptyState.emptyText.showError(error)
        // This is set after showError, so for a location error this text is the one left shown.
        if (error is GenericErrors.LocationNotAvailable) binding.emptyState.emptyText.setText(R.string.favorites_location_error)
        setEmptyVisible(true)
    }

    override fun onItemClicked(item: BasicItem) {
        // Only the activity and item id are passed; every other argument stays null or false.
        ItemNavigator.openItemDetails(null, requireActivity(), item.information.itemId, null, null, null, false, false, false, null, null, null, null)
    }

    override fun onFavoriteClicked(item: BasicItem) {
        favoritesTracker.toggleFavorite(item)
    }

    companion object {
        /** Records the items the first layout shows. */
        fun onFirstItemsLaidOut(fragment: FavoritesFragment) {
            val items = fragment.favoritesTracker.items.value.orEmpty()
            val manager = fragment.binding?.favoritesRv?.layoutManager as? FavoritesLayoutManager ?: return
            // Walks the visible range inclusively, so 2..4 gives three events. getOrNull skips
            // positions with no item, and a range whose first position exceeds its last yields
            // none.
            for (position in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
                items.getOrNull(position)?.let { FavoritesHandler(fragment, 0)(ImpressionEvent(it.information.itemId.value, position)) }
            }
        }
    }
}
