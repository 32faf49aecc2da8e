// Stand-in for Compose ui's internal SuspendPointerInputElement, as compiled code builds it (keys,
// block, default mask): the public Modifier.pointerInput.
package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

@Suppress("UNUSED_PARAMETER")
fun SuspendPointerInputElement(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit, mask: Int): Modifier =
    Modifier.pointerInput(key1, key2, block)
