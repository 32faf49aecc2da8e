// Stand-in for Compose ui's PointerInputScope under its short name.
package v0

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
