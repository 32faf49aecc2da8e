// Stand-in for kotlinx.coroutines' launch as compiled callers pass it with only the block: a
// suspend block started on the main thread, outside any screen's scope; and an outlined launch of
// the order cards' countdown strings (the time left handed to the block as text each second).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoroutineLauncher {
    private val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main, block = block)

    @JvmStatic
    fun launchStringUpdates(scope: CoroutineScope, millisLeft: Long, context: Any?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch {
            var left = millisLeft
            while (true) {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (String) -> Unit)(android.text.format.DateUtils.formatElapsedTime(maxOf(left, 0L) / 1000L))
                if (left <= 0L) break
                delay(minOf(1000L, left))
                left -= 1000L
            }
        }
}
