/*
 * Collects the view model's hasError stream with a ProfileFragment built from the activity and 3,
 * and suspends while collecting.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity

class FavoritesStateCollector(
    val viewModel: SeltaRiaFavoritesViewModel,
    val activity: FlashSalesFavoritesListActivity
) {
    suspend fun invokeSuspend() {
        viewModel.hasError.collect(ProfileFragment(activity, 3))
    }
}
