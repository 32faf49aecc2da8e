package app.map

import kotlinx.coroutines.CoroutineScope
import Pc.I_2
import mapsheet.MapSheetValue as ItemState

/**
 * Animates the sheet to its hidden anchor, keeping the last drag velocity.
 */
internal class HideStateLambda(val state: SwipeToDismissState) : suspend (CoroutineScope) -> Unit {
    /**
     * The receiver scope is unused. Everything comes from the wrapped SwipeToDismissState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val draggableState = state.draggableState
        I_2.r(draggableState, ItemState.Hidden, draggableState.i.h())
    }
}
