// Stand-in: Compose text's ResolvedTextDirection under its short name.
package T0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
