package share

import androidx.lifecycle.ViewModel
import repository.OrderRepository
import repository.UserRepository
import tracking.EventTrackingManager

class ShareViewModel(
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
