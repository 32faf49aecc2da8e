/*
 * Holds the saved state handle and the user, favourite-widget and item repositories as public
 * properties, and defines no behaviour itself.
 */
package welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ItemRepository
import repository.UserRepository
import widget.FavouriteWidgetRepository

class WelcomeViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val itemRepository: ItemRepository,
) : ViewModel()
