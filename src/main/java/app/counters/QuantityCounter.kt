/*
 * Displays the total product count as a bare number, padded 16dp, in the primary headline style.
 */
package app.counters

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

/** How many products in all. */
@Composable
fun QuantityCounter(count: Int) {
    // The template turns the Int into plain digits.
    Text(text = "$count", modifier = Modifier.padding(16.dp), style = TextStyles.headline5Primary.style)
}
