// Stand-in: R8-outlined helpers under the readable name lambdas.LambdaHelpers: the materializer
// sequence (K3.a_2.A) and a remembered click wrapper around a callback (A.k_2.q).
package lambdas

import androidx.compose.runtime.Composer

object LambdaHelpers {
    @JvmStatic fun invokeMaterialized(changed: Int, materializer: Any, updater: T.R0_2, composer: Composer, key: Int) =
        K3.a_2.A(changed, materializer, updater, composer, key)

    @JvmStatic
    fun rememberCallback(kind: Int, action: Function0<*>, composer: Composer): Function0<Unit> =
        support.ComposeSupport.rememberAction(kind, action, composer)
}
