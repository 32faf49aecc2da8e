package insets

/**
 * The space system bars take at each edge of the window, in pixels.
 */
data class LayoutInsets(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
