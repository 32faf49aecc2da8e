// Stand-in for Compose runtime calls under the readable name helpers.ComposeHelpers: stateOf
// (mutableStateOf), provide (CompositionLocalProvider(value, content) in compiled form).
package helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import T.compose
import T.composable

object ComposeHelpers {
    @JvmStatic fun <V> stateOf(value: V): MutableState<V> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value, content = composable<@Composable () -> Unit>(content)) }
}
