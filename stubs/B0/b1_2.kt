// Stand-in for Compose ui's UriHandler under the short name B0.b1_2 (`a` its openUri).
package B0

import androidx.compose.ui.platform.UriHandler

typealias b1_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
