// Stand-in for library pieces WidgetUtils calls in its own package: Coil's EmptyNetworkObserver
// (always on line) and SaveableStateHolder.SaveableStateProvider as compiled code calls it (provide).
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import network.NetworkObserver
import T.compose

class EmptyNetworkObserver : NetworkObserver {
    override val isOnline: Boolean get() = true

    override fun shutdown() {}
}

fun SaveableStateHolder.provide(key: Any, content: Function2<*, *, *>, composer: Composer, changed: Int) = composer.compose {
    SaveableStateProvider(key) { T.composable<(Composer, Int) -> Unit>(content)(currentComposer, 0) }
}
