// Stand-in for R8-outlined composer sequences under the short name A.k_2: C runs a node's modifier
// materializer and opens its content group; D closes groups and nodes (each flag: true ends a node,
// false a group); q remembers a click lambda that runs the given action.
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import T.Z
import T.t

object k_2 {
    @JvmStatic
    fun C(composer: Composer, materializer: Any, contentComposer: Composer, changed: Int, key: Int) {
        Invoke.function3(materializer, SkippableUpdater<Any?>(composer), contentComposer, changed)
        composer.Z(key)
    }

    @JvmStatic
    fun D(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }

    @JvmStatic
    fun q(kind: Int, action: () -> Unit, composer: Composer): () -> Unit {
        val click: () -> Unit = { action() }
        composer.updateRememberedValue(click)
        return click
    }
}
