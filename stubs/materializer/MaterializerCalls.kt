// Stand-in for the R8-outlined materializer sequence under the readable name
// materializer.MaterializerCalls (invokeContent, applyMaterializer): the same sequence as K3.a_2.A.
package materializer

import androidx.compose.runtime.Composer

object MaterializerCalls {
    @JvmStatic
    fun invokeContent(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)

    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)
}
