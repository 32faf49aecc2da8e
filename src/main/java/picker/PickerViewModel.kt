/*
 * A view model that only keeps its saved state, user, config and item repositories and event
 * tracking as public properties, with no behaviour.
 */
package picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ConfigRepository
import repository.ItemRepository
import repository.UserRepository
import tracking.EventTrackingManager

class PickerViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val configRepository: ConfigRepository,
    val itemRepository: ItemRepository,
) : ViewModel()
