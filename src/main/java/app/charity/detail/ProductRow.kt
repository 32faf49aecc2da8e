/*
 * Draws one product of a charity item as a full-width padded row with its quantity, a
 * multiplication sign and its name.
 */
package app.charity.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Product

/** One product of a charity item: how many, and what. */
@Composable
fun ProductRow(product: Product) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The quantity goes through toString, so quantity 3 and name "Soup" read "3 × Soup".
        Text(product.quantity.toString() + " × " + product.name)
    }
}
