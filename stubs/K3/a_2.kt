// Stand-in for R8-outlined composer sequences under the short name K3.a_2 (the same sequences as
// A.k_2): A runs a node's modifier materializer on its SkippableUpdater and opens the content group;
// k remembers a click lambda that runs the given action.
package K3

import androidx.compose.runtime.Composer
import T.R0_2

object a_2 {
    @JvmStatic
    fun A(changed: Int, materializer: Any, updater: R0_2, composer: Composer, key: Int) =
        A.k_2.C(composer, materializer, composer, changed, key)

    @JvmStatic
    fun k(kind: Int, action: () -> Unit, composer: Composer): () -> Unit = A.k_2.q(kind, action, composer)
}
