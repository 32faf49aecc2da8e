package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ClickHandler

/**
 * Pointer-input blocks merged into one class; kind picks the body. Kind 4: each tap runs
 * app.ui.ClickHandler's mode 0 with the same three values (the int state to 1, the flag on, then
 * onClick).
 */
class GestureBlock(
    private val onClick: () -> Unit,
    private val kind: Int,
    private val intState: MutableIntState,
    private val flag: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = when (kind) {
        4 -> scope.detectTapGestures { ClickHandler(onClick, intState, flag).performAction() }
        else -> throw IllegalArgumentException("No gesture block for kind $kind")
    }
}
