// Stand-in for Compose runtime's composableLambda under the readable name utils.ComposeUtils: the same
// call as Aa.b_2.K.
package utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeUtils {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = Aa.b_2.K(composer, key, block)
}
