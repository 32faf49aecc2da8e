package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timing.launchCountdown

/** Countdowns shown as text: each second's time left goes through [formatter] to onTick. */
object CoroutineLauncher {
    fun launchCountdown(
        coroutineScope: CoroutineScope,
        durationMillis: Long,
        formatter: (Long) -> String,
        onTick: (String) -> Unit,
        onFinish: () -> Unit,
    ): Job = coroutineScope.launchCountdown(durationMillis, onFinish, { onTick(formatter(it)) }, 0)
}
