/*
 * Runs one of three deferred actions for a FavoritesFragment, chosen by kind: 0 builds an
 * AnalyticsTracker, 1 opens the flash sales favorites list for a result, and any other value
 * reloads and refreshes the favorites.
 */
package favorites.ui

import favorites.FavoritesFragment
import android.content.Intent
import app.compose2.AnalyticsTracker
import app.model.ActivityTransitions
import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity

class FavoritesAction(private val owner: FavoritesFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AnalyticsTracker(owner.requireContext())
            1 -> {
                val activity = owner.requireActivity()
                val intent = Intent(activity, FlashSalesFavoritesListActivity::class.java)
                // The result comes back to the activity under request code 701.
                activity.startActivityForResult(intent, 701, ActivityTransitions.makeOptions(activity))
            }

            else -> {
                owner.loadFavorites()
                owner.refreshFavorites()
            }
        }
    }
}
