// Stand-in for merged Compose lambdas of the flash-sale card under readable names: LogoFunction (the
// logo composable as a function reference), ItemLogoMapper (the item's logo address); Cards, the
// compiled-form Card and composableLambda of composables.ComposableFactories under a second name.
package cards

import androidx.compose.runtime.Composer
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import T.compose
import androidx.compose.ui.Modifier

object LogoFunction {
    @Suppress("UNUSED_PARAMETER")
    fun logo(model: Any?, composer: Composer, changed: Int) {
        composer.compose { AsyncImage(model, null, Modifier) }
    }

    @JvmField val INSTANCE: kotlin.reflect.KFunction<Unit> = ::logo
}

typealias Cards = composables.ComposableFactories

class ItemLogoMapper(val item: FlashSalesItem, val isAvailable: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = item.store.logoPicture.currentUrl
}
