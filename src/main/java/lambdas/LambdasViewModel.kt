/*
 * A view model that holds only an order repository and an event tracker.
 */
package lambdas

import androidx.lifecycle.ViewModel
import repository.OrderRepository
import tracking.EventTrackingManager

class LambdasViewModel(
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
