// Stand-in for a merged Compose lambda under a readable name: ClickCallbacks, a composed modifier
// factory that makes the modifier clickable.
package callbacks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun ClickCallbacks(kind: Int, onClick: () -> Unit): @Composable Modifier.() -> Modifier = { clickable(onClick = onClick) }

/** A click handler that does nothing, the default of an optional one. */
@Suppress("UNUSED_PARAMETER")
fun NoOpCallback(kind: Int): () -> Unit = {}
