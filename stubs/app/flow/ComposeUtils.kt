// Stand-in for kotlinx.coroutines' Flow.collect, as an outlined helper takes it: the flow and the
// function each value goes to.
package app.flow

import kotlinx.coroutines.flow.Flow

object ComposeUtils {
    suspend fun <T> collectFlow(flow: Flow<T>, collector: suspend (T) -> Unit) {
        flow.collect { collector(it) }
    }
}
