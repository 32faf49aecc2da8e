package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Gesture modifier factories merged into one class, for Modifier.composed; kind picks the body.
 * Kind 2 sets the boolean state to true on a tap.
 */
class GestureHandlers(private val state: Any, private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val flag = state as MutableState<Boolean>
            modifier.pointerInput(flag) { detectTapGestures { flag.value = true } }
        }
        else -> throw IllegalArgumentException("No gesture handler for kind $kind")
    }
}
