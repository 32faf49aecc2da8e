/*
 * Renders an order footer by passing its item id, nullable flag, nullable order, three action
 * callbacks, dismiss callback and shared expanded and terms states unchanged to OrderDetails.
 */
package app.order.ui2

import T.k0_2

import androidx.compose.runtime.Composable

import com.app.tgtg.model.remote.order.Order

class OrderCardFooter(
    val itemId: Long?,
    val isCharity: Boolean?,
    val order: Order?,
    val onAction1: () -> Unit,
    val onAction2: () -> Unit,
    val onAction3: () -> Unit,
    val expandedState: k0_2<Boolean>,
    val onDismiss: () -> Unit,
    val showTerms: Boolean,
    val termsState: k0_2<Int>
) {
    @Composable
    operator fun invoke() {
        OrderDetails(
            itemId,
            isCharity,
            order,
            onAction1,
            onAction2,
            onAction3,
            expandedState,
            onDismiss,
            showTerms,
            termsState
        )
    }
}
