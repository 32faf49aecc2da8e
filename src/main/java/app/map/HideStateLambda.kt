package app.map

import Pc.E_2
import Pc.I_2

/**
 * Animates the sheet to its hidden anchor, keeping the last drag velocity.
 */
internal class HideStateLambda(val state: SwipeToDismissState) : suspend E_2.() -> Unit {
    /**
     * The receiver scope is unused. Everything comes from the wrapped SwipeToDismissState.
     */
    override suspend fun invoke(scope: E_2) {
        val draggableState = state.draggableState
        I_2.r(draggableState, ItemState.Hidden, draggableState.i.h())
    }
}
