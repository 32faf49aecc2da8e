/*
 * Drives paged loading for the search list. On each scroll it counts the real items that exist and
 * are visible, leaving out footer rows, and requests the next page once the first visible item
 * comes within a threshold of the end. The loading flag and previousTotalItemCount together ensure
 * a page is requested only once until the item count grows. findVisibleChild finds the first or
 * last child on screen, requestPage hands the work to the view model, and large vertical scrolls
 * are also reported to the fragment.
 */
package app.discover

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.Z_2
import app.adapter.items.FooterAdapter
import app.adapter.list.AdapterList
import app.model.ImageLoader
import app.discover.DiscoverViewModel
import app.discover.feed.LoadNextPageAction

class EndlessScrollListener(
    private val discoverFragment: SearchFragment,
    private val footerAdapter: FooterAdapter?
) : RecyclerView.OnScrollListener() {
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var visibleThreshold = -1
    var page: Int = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so no page is requested until the first item count is seen.
     */
    private var loading = true
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var orientationHelperVertical: Z_2? = null
    private var isLayoutInverted = false
    val isEnabled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val positionAtTopHalfScreen: Int
        val positionAtBottomHalfScreen: Int
        if (isEnabled) {
            if (layoutManager == null) {
                this.layoutManager = recyclerView.layoutManager
            }
            // Footer rows are subtracted from every count below so that they never count as items.
            val loadingSize = if (footerAdapter != null) (footerAdapter.itemList as AdapterList).items.size else 0
            // The threshold is measured once: the number of items visible on the first scroll
            if (visibleThreshold == -1) {
                positionAtBottomHalfScreen =
                    findVisibleChild(recyclerView.childCount - 1, -1)?.let { recyclerView.getChildViewHolder(it) }?.absoluteAdapterPosition
                        ?: -1
                positionAtTopHalfScreen =
                    findVisibleChild(0, layoutManager!!.childCount)?.let { recyclerView.getChildViewHolder(it) }?.absoluteAdapterPosition ?: -1
                // For example, last visible position 9, first visible position 0 and one footer
                // row give a threshold of 8.
                visibleThreshold = positionAtBottomHalfScreen - positionAtTopHalfScreen - loadingSize
            }
            visibleItemCount = recyclerView.childCount - loadingSize
            totalItemCount = layoutManager!!.itemCount - loadingSize
            val firstVisibleItemPosition = findVisibleChild(0, layoutManager!!.childCount)?.let { recyclerView.getChildViewHolder(it) }?.absoluteAdapterPosition ?: -1
            // A grown count means the last request finished, so loading is cleared and the new
            // count recorded.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
            // With 20 items, 10 visible, first visible position 3 and threshold 8: 20 - 10 = 10 is
            // at most 11, so page is raised and requested.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold) {
                page++
                requestPage(page)
                this.loading = true
            }
        }
        // Only scrolls of more than 10 pixels in either direction are reported.
        if (dy < -10 || dy > 10) {
            SearchFragment.handleScroll(discoverFragment)
        }
    }

    private fun findVisibleChild(fromIndex: Int, toIndex: Int): View? {
        if (layoutManager!!.canScrollVertically() != isLayoutInverted
            || this.orientationHelperVertical == null
        ) {
            this.isLayoutInverted = layoutManager!!.canScrollVertically()
            val layoutDirection = if (isLayoutInverted) 1 else 0
            this.orientationHelperVertical = Z_2(layoutManager!!, layoutDirection)
        }
        var child: View?
        val start = orientationHelperVertical!!.f()
        val end = orientationHelperVertical!!.e()
        // Walks from fromIndex toward toIndex, excluding toIndex, stepping by 1 or -1, so callers
        // can search from either end.
        val next = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            child = layoutManager!!.getChildAt(i)
            if (child != null) {
                val childStart = orientationHelperVertical!!.d(child)
                val childEnd: Int = orientationHelperVertical!!.b(child)
                // A child counts as visible when its two edges overlap the helper's two bounds at
                // all, even partly.
                if (childStart < end && childEnd > start) {
                    return child
                }
            }
            i += next
        }
        return null
    }

    private fun requestPage(page: Int) {
        discoverFragment.currentPage = page
        if (page == 1) {
            val discoverViewModel: DiscoverViewModel = discoverFragment.getViewModel()
            val time = System.currentTimeMillis()
            // Past the item limit with the limit enabled, no load starts and canLoadMore is
            // switched off.
            if (discoverViewModel.loadedItemCount > discoverViewModel.itemLimit && discoverViewModel.limitEnabled) {
                discoverViewModel.canLoadMore = false
            } else {
                discoverViewModel.isLoading.k(true)
                discoverViewModel.pageSize = 400
                Va.g_2.A(discoverViewModel.viewModelScope, null, null, LoadNextPageAction(
                    page,
                    discoverViewModel, time, null
                ), 3)
            }
        }
    }
}
