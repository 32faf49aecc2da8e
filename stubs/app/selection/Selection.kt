// Stand-in for Compose foundation's internal text-selection types as AppUiUtils calls them:
// ToggleState (SelectionManager: its layout coordinates and handle positions), ModifierUtils
// (visibleBounds and containsInclusive); TextInputState (the text field's input state).
package app.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

fun interface CoordinatesSource {
    fun layoutCoordinates(): LayoutCoordinates?
}

interface ToggleState {
    val modifier: CoordinatesSource?

    fun handlePosition(isStartHandle: Boolean): Offset
}

interface TextInputState

object ModifierUtils {
    fun visibleBounds(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

    fun containsInclusive(offset: Offset, rect: Rect): Boolean =
        offset.x in rect.left..rect.right && offset.y in rect.top..rect.bottom
}
