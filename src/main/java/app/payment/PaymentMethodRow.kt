package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.payment.PaymentMethod

/** One payment method of the picker sheet: its name; a tap selects it. */
@Composable
fun PaymentMethodRow(method: PaymentMethod, onSelect: (PaymentMethod) -> Unit) {
    Text(method.displayName, Modifier.fillMaxWidth().clickable { onSelect(method) })
}
