/*
 * A view model that only holds the user and item repositories, its saved state and the event
 * tracker; it declares no behaviour of its own.
 */
package cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ItemRepository
import repository.UserRepository
import tracking.EventTrackingManager

class CartViewModel(
    val userRepository: UserRepository,
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val itemRepository: ItemRepository,
) : ViewModel()
