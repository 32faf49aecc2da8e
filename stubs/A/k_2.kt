// Stand-in for R8-outlined composer sequences under the short name A.k_2: C runs a node's modifier
// materializer and opens its content group; D closes groups and nodes (each flag: true ends a node,
// false a group); q and p remember a click lambda that runs the given action; m remembers a new
// MutableInteractionSource; u reads a string resource inside a group of its own; r is
// RowScope.align(alignment); t ends a group, opens the next and reads its remember slot; i and k are
// LazyListScope.item(content) and items(count, itemContent), their other arguments at their defaults.
package A

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import F.VerticalAlignElement
import R.l0_2
import T.Z
import T.composable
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

    @JvmStatic
    fun p(kind: Int, action: () -> Unit, composer: Composer): () -> Unit = q(kind, action, composer)

    @JvmStatic
    fun m(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun u(composer: Composer, key: Int, id: Int, readComposer: Composer, isNode: Boolean): String {
        composer.Z(key)
        val text = l0_2.h1(id, readComposer)
        composer.t(isNode)
        return text
    }

    @JvmStatic
    fun t(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.Z(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun i(scope: LazyListScope, content: Any) = scope.item(content = composable<@Composable LazyItemScope.() -> Unit>(content))

    @JvmStatic
    fun k(scope: LazyListScope, count: Int, content: Any) =
        scope.items(count, itemContent = composable<@Composable LazyItemScope.(Int) -> Unit>(content))

    @JvmStatic
    fun r(alignment: Alignment.Vertical, modifier: Modifier): Modifier = modifier.then(VerticalAlignElement(alignment))
}
