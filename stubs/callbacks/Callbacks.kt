// Stand-in for a merged Compose lambda under a readable name: ClickCallbacks, a composed modifier
// factory that makes the modifier clickable.
package callbacks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The click handler is a Function0 in Kotlin's or in Java's spelling. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ClickCallbacks(kind: Int, onClick: Function<*>): @Composable Modifier.() -> Modifier =
    { clickable(onClick = { (onClick as () -> Any?)() }) }

/** A click handler that does nothing, the default of an optional one. */
@Suppress("UNUSED_PARAMETER")
fun NoOpCallback(kind: Int): () -> Unit = {}
