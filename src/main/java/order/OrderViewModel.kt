package order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import payment.PaymentActions
import repository.UserRepository
import tracking.EventTrackingManager

class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val paymentActions: PaymentActions,
    val userRepository2: UserRepository,
) : ViewModel()
