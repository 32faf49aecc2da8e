// Stand-in for Compose UI's FocusManager under its short name j0.h_2.
package j0

typealias h_2 = androidx.compose.ui.focus.FocusManager
