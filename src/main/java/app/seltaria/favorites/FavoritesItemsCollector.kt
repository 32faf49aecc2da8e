/*
 * Collects the view model's isLoading stream with a ProfileFragment built from the activity and 2,
 * and suspends while collecting.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity

class FavoritesItemsCollector(
    val viewModel: SeltaRiaFavoritesViewModel,
    val activity: FlashSalesFavoritesListActivity
) {
    suspend fun invokeSuspend() {
        viewModel.isLoading.collect(ProfileFragment(activity, 2))
    }
}
