/*
 * Feeds the flash-sales favourites activity's views from its flows. Each collector is fixed to one
 * kind and writes the activity's progress, adapter and empty or error texts directly.
 */
package app.seltaria.favorites

import android.view.View
import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows one of the flash-sales favourites' flows on its screen, chosen by [kind]: 1 the items,
 * 2 loading, 3 an error.
 */
class ProfileFragment(val activity: FlashSalesFavoritesListActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // A null emission is skipped, leaving the views unchanged.
                val items = value as List<BasicItem>? ?: return
                activity.progress.visibility = View.GONE
                // Clearing first makes each emission replace the list rather than append to it.
                activity.adapter.clearItems()
                activity.adapter.addItems(items)
                activity.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            2 -> activity.progress.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> activity.errorText.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
