// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the short name d2.b_2.a,
// read on a composer passed by hand.
package d2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import T.compose

object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.compose { LocalViewModelStoreOwner.current }
}
