// Stand-in for R8-outlined Compose sequences under the readable name helpers.ListActionHandler, as
// VoucherContent calls them: applyUpdate the materializer sequence (K3.a_2.A), endGroup the group
// closing sequence (A.k_2.D), remember a remembered click around a callback (LambdaHelpers).
package helpers

import androidx.compose.runtime.Composer

object ListActionHandler {
    @JvmStatic fun applyUpdate(updater: Composer, materializer: Any, composer: Composer, changed: Int, key: Int) =
        K3.a_2.A(changed, materializer, T.R0_2(updater), composer, key)

    @JvmStatic fun endGroup(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic fun remember(kind: Int, action: Function0<*>, composer: Composer): Function0<Unit> =
        lambdas.LambdaHelpers.rememberCallback(kind, action, composer)
}
