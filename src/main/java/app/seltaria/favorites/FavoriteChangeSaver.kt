/*
 * Removes an item from favorites through the view model's repository, passing false with the item
 * and store ids. On success it records in app settings that the favorites list has changed, and on
 * failure nothing is stored.
 */
package app.seltaria.favorites

import W8.saveBoolean

import com.app.tgtg.model.remote.item.response.BasicItem

import preferences.AppSettings

class FavoriteChangeSaver(
    val viewModel: SeltaRiaFavoritesViewModel,
    val item: BasicItem
) {
    suspend fun invokeSuspend() {
        val result = viewModel.itemRepository.setFavorite(
            item.information.itemId,
            false,
            item.store.storeId
        )
        // Flag the favorites list as changed once the update went through
        result.onSuccess {
            AppSettings.appsettings.saveBoolean("hasFavoritesChanged", true)
        }
    }
}
