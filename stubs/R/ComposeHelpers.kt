// Stand-in for Compose runtime's mutableStateOf and derivedStateOf under the name R.ComposeHelpers,
// as Java callers (app.animation.FloatAnimationState) call them with the default policy.
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object ComposeHelpers {
    @JvmStatic fun <V> mutableStateOf(value: V): MutableState<V> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic fun <V> derivedStateOf(calculation: () -> V): State<V> = androidx.compose.runtime.derivedStateOf(calculation)
}
