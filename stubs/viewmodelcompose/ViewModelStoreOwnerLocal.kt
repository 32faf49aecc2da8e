// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name
// viewmodelcompose.ViewModelStoreOwnerLocal (local; getCurrent is its current value).
package viewmodelcompose

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import T.compose

object ViewModelStoreOwnerLocal {
    @JvmField val local = LocalViewModelStoreOwner

    @JvmStatic fun getCurrent(composer: Composer): ViewModelStoreOwner? = composer.compose { LocalViewModelStoreOwner.current }
}
