package orderlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.OrderRepository
import tracking.EventTrackingManager

class OrderListViewModel(
    val orderRepository: OrderRepository,
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
