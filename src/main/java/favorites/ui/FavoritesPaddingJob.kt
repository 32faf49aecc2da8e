/*
 * Suspends while collecting the main activity's insets, passing each emitted BannerMetrics to one
 * FavoritesPaddingUpdater built for the fragment and its host activity.
 */
package favorites.ui

import favorites.FavoritesFragment
import androidx.fragment.app.FragmentActivity
import com.app.tgtg.activities.main.MainActivity
import app.di2.ComposeUtils

class FavoritesPaddingJob(
    private val mainActivity: MainActivity,
    private val favoritesFragment: FavoritesFragment,
    private val hostActivity: FragmentActivity
) {
    suspend fun run() {
        val bannerFlow = mainActivity.insets
        val updater = FavoritesPaddingUpdater(favoritesFragment, hostActivity)

        // Apply every emitted inset to the favorites views
        ComposeUtils.collectLatest(bannerFlow, updater::apply)
    }
}
