// Stand-in for the R8-outlined materializer sequence under the readable name
// support.ComposeSupport.materializeContent: the same sequence as K3.a_2.A; rememberAction remembers a
// click lambda that runs the given action (A.k_2.q).
package support

import androidx.compose.runtime.Composer

object ComposeSupport {
    @JvmStatic
    fun materializeContent(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)

    @JvmStatic
    fun rememberAction(kind: Int, action: () -> Unit, composer: Composer): () -> Unit = A.k_2.q(kind, action, composer)

    @JvmStatic
    @JvmName("rememberAnyAction")
    fun rememberAction(kind: Int, action: Function0<*>?, composer: Composer): () -> Unit =
        rememberAction(kind, { action?.invoke(); Unit }, composer)
}
