package orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import payment.PaymentActions
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import settings.NavigationState
import tracking.EventTrackingManager

class CheckoutViewModel(
    val itemRepository: ItemRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferencesStore: PreferencesStore,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
    val paymentActions: PaymentActions,
) : ViewModel()
