/*
 * The app's primary button, at least 44 dp tall, in caller-chosen colours; while loading, a 20 dp
 * spinner takes the label's place.
 */
package components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's main button: its label, or a progress indicator while loading. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    isLoading: Boolean = false,
) {
    // A 44 dp corner radius is at least half the 44 dp minimum height, so the ends come out fully
    // rounded rather than squared.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 44.dp),
        shape = RoundedCornerShape(44.dp),
        colors = colors,
    ) {
        // Loading only swaps the content; the button stays enabled and onClick still runs while
        // the spinner shows.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(text)
    }
}
