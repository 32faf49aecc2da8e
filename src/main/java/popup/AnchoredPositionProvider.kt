/*
 * Places a popup directly under an anchor. The anchor's position comes from the stored layout
 * coordinates, not from the anchorBounds argument, and the result is clamped so the popup stays
 * inside the window.
 */
package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Places a popup just below the view the coordinates belong to, kept inside the window. */
class AnchoredPositionProvider(private val coordinates: LayoutCoordinates) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val position = coordinates.positionInWindow()
        // x is clamped between 0 and the window width minus the popup width. For example, window
        // 1080, popup 300 and anchor x 900 give 780. If the popup is wider than the window, the
        // bound becomes 0.
        val x = position.x.toInt().coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        // y is the anchor's bottom edge, clamped the same way. For example, window height 2000,
        // popup 400, anchor y 1700 and height 100 give 1800, which is clamped to 1600, so the
        // popup overlaps the anchor.
        val y = (position.y.toInt() + coordinates.size.height).coerceIn(0, maxOf(0, windowSize.height - popupContentSize.height))
        return IntOffset(x, y)
    }
}
