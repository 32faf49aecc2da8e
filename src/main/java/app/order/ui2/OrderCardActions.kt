/*
 * Holds an order card's order, flags, three action callbacks, dismiss callback and two shared
 * state holders, and on composition forwards them unchanged to OrderCard.
 */
package app.order.ui2

import T.k0_2

import androidx.compose.runtime.Composable

import com.app.tgtg.model.remote.order.Order

class OrderCardActions(
    val order: Order,
    val isCancelable: Boolean,
    val isCharity: Boolean?,
    val itemId: Long?,
    val onAction1: () -> Unit,
    val onAction2: () -> Unit,
    val onAction3: () -> Unit,
    val onDismiss: () -> Unit,
    val expandedState: k0_2<Boolean>,
    val showTerms: Boolean,
    val termsState: k0_2<Int>
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match OrderCard's parameter list.
        OrderCard(
            order,
            isCancelable,
            isCharity,
            itemId,
            onAction1,
            onAction2,
            onAction3,
            onDismiss,
            expandedState,
            showTerms,
            termsState
        )
    }
}
