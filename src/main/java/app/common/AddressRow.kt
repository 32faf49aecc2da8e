/*
 * Shows a pickup address as a full-width text row that calls onClick when tapped.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pickup address; a tap opens the store. */
@Composable
fun AddressRow(address: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp padding lies inside the tap area.
    Text(address, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
}
