// Stand-in for kotlinx.coroutines' Flow.collectLatest, as an outlined helper takes it: the flow and
// the function each latest value goes to.
package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object ComposeUtils {
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }
}
