/*
 * Draws the order card's one action: a full-width outlined button labelled with the close string,
 * whose tap calls onClick directly.
 */
package orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

/** The order card's action: one button, closing the card. */
@Composable
fun OrderActions(order: Order?, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.order_card_close)) }
}
