package toggle

import androidx.compose.runtime.MutableState
import dispatch.FlagSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the flag's value (already flipped on screen) in its [source]. */
class FlagToggleCoroutine(
    private val source: FlagSource, private val flag: MutableState<*>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.setFlag(flag.value as Boolean)
}
