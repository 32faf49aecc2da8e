/*
 * Sets copiedOrderState to a copy of the current order that is marked pending, not completed and
 * given newItemId; if orderState holds null, copiedOrderState becomes null.
 */
package app.order

import kotlinx.coroutines.CoroutineScope

 class CopyOrderWithId(private val viewModel: OrderViewModel, private val newItemId: Int) {
       suspend operator fun invoke(scope: CoroutineScope) {
           this@CopyOrderWithId.viewModel.copiedOrderState.value = this@CopyOrderWithId.viewModel.orderState.value?.copy(isPending = true, isCompleted = false, itemId = newItemId);
       }
}
