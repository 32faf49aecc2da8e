/*
 * Picks one of two order card bodies from order.isCharity. Charity orders go straight to
 * OrderDetails with the primary, secondary and tertiary click callbacks and the expanded and terms
 * states. All other orders are wrapped in AppUiHelpers.invitationCard, which gets the invitation,
 * the three action callbacks and the two Any? states, and shows OrderContentDefault in its content
 * slot. onTertiaryClick is used only by the charity branch.
 */
package app.order.ui2

import T.k0_2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order

import app.invite.AppUiHelpers

class OrderCardContent2(
    val order: Order,
    val itemId: Long?,
    val isChecked: Boolean?,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val expandedState: k0_2<Boolean>,
    val onDismiss: () -> Unit,
    val showTerms: Boolean,
    val termsState: k0_2<Int>,
    val invitation: Invitation,
    val onAction1: () -> Unit,
    val onAction2: () -> Unit,
    val onAction3: () -> Unit,
    val actionState: k0_2<Any?>,
    val dismissState: k0_2<Any?>
) {
    @Composable
    operator fun invoke() {
        if (order.isCharity) {
            OrderDetails(
                itemId,
                isChecked,
                order,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                expandedState,
                onDismiss,
                showTerms,
                termsState
            )
        }
        else {
            // actionState becomes currentCapacity and dismissState becomes isExpanded. The content
            // lambda builds OrderContentDefault and calls the result directly with the current
            // composer and 0.
            AppUiHelpers.invitationCard(
                invitation = invitation,
                onAction1 = onAction1,
                onAction2 = onAction2,
                onAction3 = onAction3,
                currentCapacity = actionState,
                isExpanded = dismissState,
                content = {
                    OrderContentDefault(
                        itemId,
                        isChecked,
                        order,
                        onPrimaryClick,
                        onSecondaryClick,
                        expandedState,
                        onDismiss,
                        showTerms,
                        termsState
                    )(currentComposer, 0)
                }
            )
        }
    }
}
