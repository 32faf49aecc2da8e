package item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import charity.CharityRepository
import payment.PaymentActions
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import repository.UserRepository
import settings.NavigationState
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class ItemViewModel(
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferencesStore: PreferencesStore,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val charityRepository: CharityRepository,
    val paymentActions: PaymentActions,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
) : ViewModel()
