// Stand-in for Compose ui's Modifier under the readable name app.modifier.Modifier.
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier
