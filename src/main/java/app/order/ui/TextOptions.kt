package app.order.ui

/** A navigation bar entry: its route, key, and its icon plain and selected. */
data class TextOptions(val route: String, val key: String, val icon: Int, val selectedIcon: Int)
