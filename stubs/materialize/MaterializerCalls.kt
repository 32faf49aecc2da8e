// Stand-in: materialize.MaterializerCalls, the materializer sequence of materializer.MaterializerCalls (K3.a_2.A).
package materialize

import androidx.compose.runtime.Composer

object MaterializerCalls {
    @JvmStatic
    fun invokeContent(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)
}
