/*
 * Reports a missing order id by emitting a NullPointerException with a fixed message into the view
 * model's errorEvents.
 */
package app.order

import kotlinx.coroutines.CoroutineScope

 class EmitMissingOrderId(private val viewModel: OrderViewModel) {
       suspend operator fun invoke(scope: CoroutineScope) {
           this@EmitMissingOrderId.viewModel.errorEvents.emit(NullPointerException("OrderId is null"));
       }
}
