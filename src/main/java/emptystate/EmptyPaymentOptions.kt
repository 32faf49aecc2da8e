/*
 * The empty state of the payment options screen: one padded line of text.
 */
package emptystate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** Shown while the user has no saved cards. */
@Composable
fun EmptyPaymentOptions() {
    // The 24 dp padding applies on all four sides.
    Text(stringResource(R.string.payment_options_empty), modifier = Modifier.padding(24.dp))
}
