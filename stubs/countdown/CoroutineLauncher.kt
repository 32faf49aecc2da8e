// Stand-in for an outlined kotlinx.coroutines launch (default mask) of a countdown: after the time
// left, the finished block runs; the completion block runs however the job ends.
package countdown

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    @JvmStatic
    fun startCountdown(scope: CoroutineScope, millisLeft: Long, onFinished: () -> Unit, onCompleted: suspend () -> Unit, mask: Int): Job =
        scope.launch {
            try {
                delay(millisLeft)
                onFinished()
            } finally {
                withContext(NonCancellable) { onCompleted() }
            }
        }
}
