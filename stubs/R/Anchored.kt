// Stand-in for Compose foundation's AnchoredDraggable under short names: s_2 the state (b its
// anchoredDrag), d_2 the drag that animates the offset to a target, a_2 the signal that ends a drag
// early, q_2 the drag's inputs.
package R

import androidx.compose.animation.core.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CancellationException

@OptIn(ExperimentalFoundationApi::class)
typealias s_2<T> = AnchoredDraggableState<T>

typealias q_2 = Any

class a_2 : CancellationException("Anchored drag finished")

@OptIn(ExperimentalFoundationApi::class)
class d_2<T>(val state: s_2<T>, val target: Float, val continuation: Any?) {
    suspend fun run(scope: AnchoredDragScope) {
        val from = state.offset.takeIf { !it.isNaN() } ?: target
        animate(from, target) { value, velocity -> scope.dragTo(value, velocity) }
    }
}

@OptIn(ExperimentalFoundationApi::class)
suspend fun <T> s_2<T>.b(value: T, priority: MutatePriority, drag: d_2<T>) {
    anchoredDrag(value, priority) { _, _ -> drag.run(this) }
}
