package user

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.AuthRepository
import repository.ItemRepository
import repository.ProfileRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class UserViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val authRepository: AuthRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val itemRepository: ItemRepository,
    val profileRepository: ProfileRepository,
    val torlaNiaRepository: SpecialRewardsRepository,
) : ViewModel()
