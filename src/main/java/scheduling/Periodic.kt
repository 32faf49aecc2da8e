/*
 * Holds one coroutine helper that ticks against a wall-clock deadline.
 */
package scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [onTick] every second for [durationMs], then [onDone] once. */
fun CoroutineScope.launchPeriodic(durationMs: Long, onTick: () -> Unit, onDone: () -> Unit): Job = launch {
    val end = System.currentTimeMillis() + durationMs
    while (System.currentTimeMillis() < end) {
        onTick()
        // Waits at most a second but never past the deadline, and at least 1 ms. For example, 2500
        // ms ticks near 0, 1000 and 2000, then runs onDone at 2500. A duration of 0 ticks never.
        delay(minOf(1000L, end - System.currentTimeMillis()).coerceAtLeast(1L))
    }
    // This is skipped when the job is cancelled, because delay then throws CancellationException.
    onDone()
}
