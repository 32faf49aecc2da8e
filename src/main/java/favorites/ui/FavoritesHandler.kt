/*
 * Handles single-argument callbacks for a FavoritesFragment, with kind fixed at construction
 * deciding how the untyped parameter is cast and used. The kinds cover impression recording,
 * showing a loaded page, showing or hiding the AnalyticsTracker, errors, the favorites-for-sale
 * flag, the title and a jump to the discover tab. A parameter of the wrong type for the kind
 * throws on the cast. Every branch ends by returning Unit.
 */
package favorites.ui

import favorites.FavoritesFragment
import android.view.View
import app.compose2.AnalyticsTracker
import app.impressions.ImpressionEvent
import app.listeners.FavoritesForSaleListener
import app.model.ExitTransitionBuilder
import app.model.TabSection
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.Item

class FavoritesHandler(private val owner: FavoritesFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                owner.favoritesTracker.impressions.record(param as ImpressionEvent)
            }

            1 -> {
                val list = param as List<Item>
                owner.binding!!.swipeRefresh.isRefreshing = false
                if (list.isNotEmpty()) {
                    if (owner.binding != null) {
                        // The adapter is cleared before adding, so each result replaces the listed
                        // items instead of appending to them.
                        owner.adapter.clearItems()
                        owner.adapter.addItems(list)
                        owner.binding!!.favoritesRv.visibility = View.VISIBLE
                        // Paging stops on a short page or at the page cap: with pageSize 20, a
                        // page of 12 items sets isLastPage.
                        if (list.size < owner.favoritesTracker.pageSize || owner.favoritesTracker.currentPage >= owner.favoritesTracker.maxPages) {
                            owner.favoritesTracker.isLastPage = true
                        }
                        owner.binding!!.emptyState.emptyFavoriteContent.visibility = View.GONE
                        owner.binding!!.tvTitle.visibility = View.VISIBLE
                        owner.binding!!.favoritesRv.visibility = View.VISIBLE
                        owner.setEmptyVisible(false)
                    }
                } else {
                    // An empty result shows the empty state only on page 1; on later pages the
                    // rows already listed stay.
                    if (owner.favoritesTracker.currentPage == 1) {
                        owner.showEmptyState()
                    }
                }
            }

            2 -> {
                // The tracker shows only for true while the fragment is visible; true on a hidden
                // fragment hides it.
                if (param as Boolean && owner.isVisible) {
                    val current: Any? = owner.analyticsTracker.value
                    (current as AnalyticsTracker).show(owner.view)
                } else {
                    val current: Any? = owner.analyticsTracker.value
                    (current as AnalyticsTracker).hide()
                }
            }

            3 -> {
                val error = param as GenericErrors
                // A location error is rebuilt with a kind 2 FavoritesAction as its retry, which
                // reloads and refreshes the favorites.
                if (error is GenericErrors.LocationNotAvailable) {
                    // Retry action for the location error
                    owner.showError(GenericErrors.LocationNotAvailable(FavoritesAction(owner, 2)))
                } else {
                    owner.showError(error)
                }
            }

            4 -> {
                val enabled = param as Boolean
                // The flag is passed on only when the host activity implements
                // FavoritesForSaleListener.
                if (owner.requireActivity() is FavoritesForSaleListener) {
                    (owner.requireActivity() as FavoritesForSaleListener).setFavoritesForSale(enabled)
                }
            }

            5 -> {
                val title = param as String
                owner.binding!!.tvTitle.text = title
            }

            else -> {
                // Any other kind switches to the DISCOVER tab without animation.
                val builder = ExitTransitionBuilder(owner.requireActivity())
                builder.selectTab(TabSection.DISCOVER)
                builder.animate = false
                builder.start()
            }
        }
        return Unit
    }
}
