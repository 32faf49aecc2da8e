/*
 * Turns a MutableIntState into a one-argument callback: kind 0 casts the argument to Int and
 * stores it. Any other kind casts it to LayoutCoordinates and stores the element's height.
 */
package app.badges.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class IntSetterAction(
    val kind: Int,
    val target: MutableIntState
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                target.intValue = v as Int
            }
            else -> {
                // Stores the measured height of the laid-out element
                val coordinates = v as LayoutCoordinates
                target.intValue = coordinates.size.height
            }
        }
    }
}
