// Stand-in for Compose runtime's rememberComposableLambda under the readable name
// lambdas.ComposableLambdas.create (Aa.b_2.K).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun create(composer: Composer, key: Int, block: Any): ComposableLambda = Aa.b_2.K(composer, key, block)
}
