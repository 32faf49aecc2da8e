/*
 * Reads string resources inside composition, plain or with string arguments.
 */
package app.node

import androidx.compose.runtime.Composable

/** String resources as LinkText reads them. */
object ComposeHelpers {
    @Composable
    fun stringResource(resId: Int): String = androidx.compose.ui.res.stringResource(resId)

    /**
     * Spread into varargs, each element fills the next format placeholder.
     */
    @Composable
    fun formattedStringResource(resId: Int, formatArgs: Array<String>): String =
        androidx.compose.ui.res.stringResource(resId, *formatArgs)
}
