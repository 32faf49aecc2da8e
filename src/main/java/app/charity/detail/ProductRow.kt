package app.charity.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Product
import app.theme.TextStyles

/** One product the charity asks for, with its quantity. */
@Composable
fun ProductRow(product: Product) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(text = product.name, modifier = Modifier.weight(1f), style = TextStyles.body1Primary.style)
        Text(text = "× ${product.quantity}", style = TextStyles.subtitle1Primary.style)
    }
}
