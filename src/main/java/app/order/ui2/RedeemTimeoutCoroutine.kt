package app.order.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Invokes the callback after a three-minute delay. */
class RedeemTimeoutCoroutine(
    private val onTimeout: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 180000 ms is 3 minutes. If the scope is cancelled during the delay, onTimeout never
        // runs.
        delay(180000L)
        onTimeout()
    }

}
