// Stand-in for kotlinx.coroutines' launch with an exception handler as its context, as the
// countdown's compiled caller passes it: the scope, the time left handed to the block, the
// handler, the block and the mask of defaulted arguments.
package app.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias TimeoutHandler = CoroutineExceptionHandler

/** An exception handler from a function, as kotlinx.coroutines' CoroutineExceptionHandler { }. */
fun TimeoutHandler(handler: (kotlin.coroutines.CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
    CoroutineExceptionHandler(handler)

object CoroutineLauncher {
    @JvmStatic
    fun launchDelayed(scope: CoroutineScope, millisLeft: Long, handler: CoroutineExceptionHandler, block: suspend (Long) -> Unit, mask: Int): Job =
        scope.launch(handler) { block(millisLeft) }
}
