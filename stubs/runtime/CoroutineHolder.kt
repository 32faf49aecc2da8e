// Stand-in for Compose runtime's internal CompositionScopedCoroutineScopeCanceller under the name
// runtime.CoroutineHolder: the remembered holder of rememberCoroutineScope's scope, cancelled when
// the composition forgets it.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}
