// Stand-in for merged Compose lambdas of the flash-sale card under readable names: LogoFunction (the
// logo composable as a function reference), ItemLogoMapper (the item's logo address, dimmed when
// unavailable), FlashSaleCardRecompose (its restart block).
package cards

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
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

class ItemLogoMapper(val item: FlashSalesItem, val isAvailable: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = item.store.logoPicture.currentUrl
}

class FlashSaleCardRecompose(
    val modifier: androidx.compose.ui.Modifier?, val topPadding: Float, val isAvailable: Boolean, val item: FlashSalesItem,
    val isFavorite: Boolean, val contentAlpha: Float, val onFavoriteClick: Function0<Unit>, val onBackPressed: Function0<Unit>,
    val changed: Int, val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) = AppUiUtils.FlashSaleItemCard(
        modifier, topPadding, isAvailable, item, isFavorite, contentAlpha, onFavoriteClick, onBackPressed, composer,
        runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults,
    )
}
