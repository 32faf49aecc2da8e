package favorites

import androidx.lifecycle.ViewModel
import repository.ItemRepository
import repository.PreferenceRepository
import repository.RewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class FavoritesScreenViewModel(
    val itemRepository: ItemRepository,
    val rewardsRepository: RewardsRepository,
    val preferenceRepository: PreferenceRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) : ViewModel()
