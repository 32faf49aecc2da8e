/*
 * Holds every argument of one AppUiUtils.FlashSaleItemCard call so the card can be composed again
 * with them. Each invoke passes the composer it is given, ignores the second int, and forwards
 * changed with its lowest bit set through updateChangedFlags; defaults is passed on unchanged.
 */
package cards

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
import com.app.tgtg.model.remote.item.response.FlashSalesItem

/** The flash-sale card's restart block: it composes the card again with the same arguments. */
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
