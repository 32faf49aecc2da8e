package app.order.ui2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ShowEffect's launched effect: sets show to true once it starts, so the footer it guards fades in. */
class ShowCoroutine(
    private val show: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        show.value = true
    }
}
