package autorefund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.order.query.BriefOrderDao
import repository.OrderRepository
import repository.ContactApiInterface
import tracking.EventTrackingManager

class AutoRefundViewModel(
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val contactApiInterface: ContactApiInterface,
    val orderRepository: OrderRepository,
    val briefOrderDao: BriefOrderDao,
) : ViewModel()
