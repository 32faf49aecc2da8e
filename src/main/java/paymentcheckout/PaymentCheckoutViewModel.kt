/*
 * A view model that only keeps its item and preference repositories, event tracking, saved state
 * handle and navigation state as public properties, with no behaviour of its own.
 */
package paymentcheckout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ItemRepository
import repository.PreferenceRepository
import settings.NavigationState
import tracking.EventTrackingManager

class PaymentCheckoutViewModel(
    val itemRepository: ItemRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
) : ViewModel()
