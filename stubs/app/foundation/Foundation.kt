// Stand-in for Compose foundation's layout types under the readable names of the package
// app.foundation: HorizontalArrangement and VerticalArrangement (Arrangement.Horizontal, .Vertical),
// Padding (PaddingValues).
package app.foundation

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

typealias Padding = androidx.compose.foundation.layout.PaddingValues
