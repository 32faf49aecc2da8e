package lambdas

import androidx.lifecycle.ViewModel
import orderdata.OrderRepository
import tracking.EventTrackingManager

class LambdasViewModel(
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
