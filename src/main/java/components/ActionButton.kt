/*
 * A full-width Material 3 button at least 44 dp tall, with 20 dp rounded corners and a plain text
 * label.
 */
package components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's full-width action button with its label. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, text: String = "", enabled: Boolean = true, onClick: () -> Unit) {
    // When enabled is false the button ignores clicks and takes Material's disabled colours.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 44.dp).fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
    ) {
        Text(text)
    }
}
