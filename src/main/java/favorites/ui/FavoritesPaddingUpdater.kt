/*
 * Turns banner metrics into padding: the header's top padding becomes metrics.top, and the bottom
 * padding of the list and empty state becomes the tab bottom inset plus metrics.bottom, with other
 * sides kept.
 */
package favorites.ui

import favorites.FavoritesFragment
import androidx.fragment.app.FragmentActivity
import com.app.tgtg.activities.main.MainActivity
import app.layout.BannerMetrics

class FavoritesPaddingUpdater(
    private val fragment: FavoritesFragment,
    private val activity: FragmentActivity
) {
    fun apply(metrics: BannerMetrics) {
        // Nothing changes while the fragment has no binding.
        val binding = fragment.binding ?: return

        binding.header.apply {
            val oldLeft = paddingLeft
            val oldRight = paddingRight
            val oldBottom = paddingBottom
            setPadding(oldLeft, metrics.top, oldRight, oldBottom)
        }

        binding.favoritesRv.apply {
            val oldTop = paddingTop

            val oldLeft = paddingLeft
            val oldRight = paddingRight
            // With a tab inset of 56 and metrics.bottom of 24 the bottom padding is 80; a host
            // that is not a MainActivity fails the cast.
            val oldBottom = (activity as MainActivity).getBottomInset(fromTabs = true) + metrics.bottom
            setPadding(oldLeft, oldTop, oldRight, oldBottom)
        }

        binding.emptyState.emptyFavoriteContent.apply {
            val oldTop = paddingTop

            val oldLeft = paddingLeft
            val oldRight = paddingRight
            val oldBottom = (activity as MainActivity).getBottomInset(fromTabs = true) + metrics.bottom
            setPadding(oldLeft, oldTop, oldRight, oldBottom)
        }
    }

}
