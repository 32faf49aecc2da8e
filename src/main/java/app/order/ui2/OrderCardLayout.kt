/*
 * Lays out an order card as a column with 4dp padding. A centered label row sits above a
 * full-width card with 12dp rounded corners that holds the footer. The label row shows
 * FallbackStateLabel for donation orders, and otherwise OrderStateLabel built from the order's
 * state and the cancel and charity flags. The card body builds an OrderCardFooter from the
 * constructor values and invokes it at once.
 */
package app.order.ui2

import theme.AppColors

import T.k0_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.tgtg.model.remote.order.Order

class OrderCardLayout(
    val order: Order?,
    val isCancelable: Boolean,
    val isCharity: Boolean,
    val itemId: Long?,
    val isFavorite: Boolean?,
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
        Column(
            modifier = Modifier.padding(4.dp)
        ) {
            Row(
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // With a null order the row keeps its 10dp vertical padding but shows no label,
                // while the footer below still receives the null order.
                order?.let {
                    if (it.isDonation) {
                        FallbackStateLabel()
                    } else {
                        OrderStateLabel(it.state, isCancelable, isCharity)
                    }
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
            ) {
                // isFavorite fills the footer's isCharity slot. A new footer object is built each
                // time this block composes.
                OrderCardFooter(
                    itemId,
                    isFavorite,
                    order,
                    onAction1,
                    onAction2,
                    onAction3,
                    expandedState,
                    onDismiss,
                    showTerms,
                    termsState
                )()
            }
        }
    }
}
