// Stand-in for the R8-outlined materializer sequence under the readable name
// content.SkippableContent.invokeSkippable: the same sequence as K3.a_2.A.
package content

import androidx.compose.runtime.Composer

object SkippableContent {
    @JvmStatic
    fun invokeSkippable(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)
}
