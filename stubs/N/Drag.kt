// Stand-in for Compose foundation's internal TextDragObserver (t0_2) and the gesture loop that feeds
// it (n0_2, over the public detectDragGestures).
package N

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import v0.C_2

interface t0_2 {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}

@Suppress("UNUSED_PARAMETER")
fun n0_2(scope: C_2, observer: t0_2, continuation: Any?): suspend CoroutineScope.() -> Unit = {
        scope.detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
        ) { change, amount ->
            change.consume()
            observer.onDrag(amount)
        }
}
