/*
 * Holds an order API service and an order query repository, and declares no behaviour of its own.
 */
package trackorder

import androidx.lifecycle.ViewModel
import api.OrderApiService
import orderquery.OrderQueryRepository

class TrackingViewModel(
    val orderApiService: OrderApiService,
    val orderQueryRepository: OrderQueryRepository,
) : ViewModel()
