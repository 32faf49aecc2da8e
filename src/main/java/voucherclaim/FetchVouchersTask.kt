/*
 * A suspend block that sets a loading flag around one call of the given function.
 */
package voucherclaim

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows loading while [onDone] fetches the vouchers again. */
class FetchVouchersTask(private val onDone: Function0<*>, private val loadingState: MutableState<Boolean>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // onDone is a plain function, not a suspend call, so loading clears as soon as it returns.
        onDone()
        loadingState.value = false
    }
}
