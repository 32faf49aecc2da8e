package app.navigation

/** A destination of the two-item bottom bar, by its route. */
sealed class BottomNavItem(val route: String) {
    object Leading : BottomNavItem("leading")

    object Trailing : BottomNavItem("trailing")
}
