package app.order.ui

import androidx.annotation.DrawableRes

/** A navigation destination as its tab shows it: the route, and the icon plain and when selected (key is the route). */
class TextOptions(
    val route: String,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int,
) {
    val key: String get() = route
}
