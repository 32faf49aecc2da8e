// Stand-in for Compose foundation's InteractionSource (l_2) and the collector behind
// collectIsPressedAsState (g_2): it keeps the state true while a press is held.
package E

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

typealias l_2 = InteractionSource

@Suppress("UNUSED_PARAMETER")
fun g_2(source: InteractionSource, state: MutableState<Boolean>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
        val presses = mutableListOf<PressInteraction.Press>()
        source.interactions.collect {
            when (it) {
                is PressInteraction.Press -> presses.add(it)
                is PressInteraction.Release -> presses.remove(it.press)
                is PressInteraction.Cancel -> presses.remove(it.press)
            }
            state.value = presses.isNotEmpty()
        }
}
