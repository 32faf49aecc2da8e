/*
 * An empty row-scoped composable; calling it adds nothing to the Row.
 */
package app.links

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TopBarContent() {
}
