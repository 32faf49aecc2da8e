// Stand-in for the R8-outlined materializer sequence under the readable name
// support.ComposeSupport.materializeContent: the same sequence as K3.a_2.A.
package support

import androidx.compose.runtime.Composer

object ComposeSupport {
    @JvmStatic
    fun materializeContent(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)
}
