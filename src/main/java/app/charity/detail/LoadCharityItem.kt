/*
 * Loads one charity item for the detail screen by fetching it on the IO dispatcher. It then writes
 * Success with the item's products into the view model's state and tracks an inventory screen
 * event, or writes Error if the fetch failed.
 */
package app.charity.detail

import analytics.AnalyticsEvent
import com.app.tgtg.model.remote.ItemId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCharityItem(
    val viewModel: CharityDetailViewModel,
    val baseItemId: String
) {
    suspend fun load() {
        val itemRepository = viewModel.itemRepository
        val itemId = ItemId(baseItemId)
        // The state writes below run after withContext returns, back in the calling coroutine's
        // context.
        val result = withContext(Dispatchers.IO) {
            itemRepository.fetchCharityItem(itemId)
        }

        if (result.exceptionOrNull() == null) {
            result.map { charity ->
                viewModel.mutableState.value = Success(
                    products = charity.information.products
                )

                viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_INVENTORY)
            }
        }

        if (result.exceptionOrNull() != null) {
            viewModel.mutableState.value = DetailState.Error
        }
    }
}
