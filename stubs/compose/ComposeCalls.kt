// Stand-in for R8-outlined Compose calls under the readable name compose.ComposeCalls: endGroups (the
// group closing sequence of A.k_2.D); lazyItem and lazyItems, LazyListScope.item(content) and
// items(count, itemContent) (A.k_2.i and k).
package compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

object ComposeCalls {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic
    fun lazyItem(scope: LazyListScope, content: Any) = A.k_2.i(scope, content)

    @JvmStatic
    fun lazyItems(scope: LazyListScope, count: Int, content: Any) = A.k_2.k(scope, count, content)
}
