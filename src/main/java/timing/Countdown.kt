package timing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [millis] down a second at a time, telling [onTick] what is left, and runs [onDone] at
 * zero. The mask tells which of the later arguments are left out.
 */
fun CoroutineScope.launchCountdown(millis: Long, onDone: () -> Unit, onTick: (Long) -> Unit, mask: Int): Job = launch {
    var left = millis
    while (left > 0) {
        delay(minOf(1000L, left))
        left = maxOf(0L, left - 1000L)
        onTick(left)
    }
    onDone()
}
