// Stand-in for R8-outlined Compose calls under the readable name compose.ComposeCalls: endGroups (the
// group closing sequence of A.k_2.D); lazyItem and lazyItems, LazyListScope.item(content) and
// items(count, itemContent) with their other arguments at their defaults.
package compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import T.composable

object ComposeCalls {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic
    fun lazyItem(scope: LazyListScope, content: Any) = scope.item(content = composable<@Composable LazyItemScope.() -> Unit>(content))

    @JvmStatic
    fun lazyItems(scope: LazyListScope, count: Int, content: Any) =
        scope.items(count, itemContent = composable<@Composable LazyItemScope.(Int) -> Unit>(content))
}
