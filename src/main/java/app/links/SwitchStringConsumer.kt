/*
 * Opens the given URI through uriHandler; both index branches make the same openUri call.
 */
package app.links

import androidx.compose.ui.platform.UriHandler

class SwitchStringConsumer(
    val uriHandler: UriHandler,
    val index: Int,
) : (String) -> Unit {

    override fun invoke(uri: String) {
        when (index) {
            0 -> uriHandler.openUri(uri)
            else -> uriHandler.openUri(uri)
        }
    }
}
