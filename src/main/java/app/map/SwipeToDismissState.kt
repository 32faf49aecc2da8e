/*
 * Holds the draggable state of a dismissible sheet and rebuilds its anchors from a measured
 * height. updateAnchors computes one position per MapSheetValue entry and swaps in the new anchor
 * set only when it differs from the current one. It then moves the state to the target under the
 * mutex, or stores the target in j when the mutex is taken.
 */
package app.map

import C.G_2
import C.H0_2
import C.o0_2
import mapsheet.MapSheetValue as ItemState

internal class SwipeToDismissState(
    initialValue: ItemState,
    val anchorOffset: Int,
    val onDismiss: () -> Unit,
    val onHideCompleted: () -> Unit,
    animationSpec: A.p_2,
    confirmValueChange: (ItemState) -> Boolean
) {
    val draggableState = G_2(initialValue, animationSpec, confirmValueChange)

    fun updateAnchors(height: Int, maxOffset: Int) {
        // Example: height 1000, anchorOffset 200 and maxOffset 500 give offset 800. Fraction 0.5
        // yields 400, so the anchor is 600. Fraction 1 yields min(800, 500) = 500, so the anchor
        // is 500.
        val offset = height - anchorOffset
        val builder = o0_2()
        val anchorMap = builder.a
        for (anchorState in ItemState.entries) {
            anchorMap.put(anchorState, (height - minOf((anchorState.fraction() * offset).toInt(), maxOffset)).toFloat())
        }
        val anchors = H0_2(anchorMap)
        val state = draggableState
        // Target after the anchor change: the anchor closest to the current offset, else the current value
        val target: Any? = if (!state.h.h().isNaN()) {
            anchors.a(state.h.h()) ?: state.f.value
        } else {
            state.f.value
        }
        // When d() already equals the new anchors, neither the anchors nor the target are touched.
        if (state.d() != anchors) {
            state.k.value = anchors
            val mutex = state.c.b
            val locked = mutex.f(null)
            if (locked) {
                try {
                    val position = state.d().c(target)
                    if (!position.isNaN()) {
                        val dragState = state.l.a
                        dragState.h.i(position)
                        dragState.i.i(0.0f)
                        state.j.value = null
                    }
                    state.h(target)
                } finally {
                    mutex.g(null)
                }
            }
            // Another drag holds the mutex: remember the target for later
            if (!locked) {
                state.j.value = target
            }
        }
    }
}
