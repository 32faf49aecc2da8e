/*
 * Draws an indeterminate circular spinner centred in the whole area its parent allows.
 */
package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinner over the screen while it loads. */
@Composable
fun LoadingIndicator() {
    // Without fillMaxSize the box would shrink to the spinner's size and the centring would have
    // no effect.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
