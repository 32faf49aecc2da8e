package app.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Layout callbacks merged into one class; kind picks the body. Kind 1 stores the measured height of
 * the positioned layout in an int state.
 */
class LayoutCallbacks(private val kind: Int, private val state: Any) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            1 -> (state as MutableIntState).intValue = coordinates.size.height
            else -> throw IllegalArgumentException("No layout callback for kind $kind")
        }
    }
}
