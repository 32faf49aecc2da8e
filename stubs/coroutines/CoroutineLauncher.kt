// Stand-in for kotlinx.coroutines' launch as compiled callers pass it with only the block: a
// suspend block started on the main thread, outside any screen's scope.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CoroutineLauncher {
    private val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main, block = block)
}
