/*
 * A restart block for the price dialog: each invocation with a composer calls
 * app.util.showPriceDialog again with the arguments it captured.
 */
package pricing

import androidx.compose.runtime.Composer
import com.app.tgtg.model.remote.payment.Price
import ui.Modifier

/** Runs showPriceDialog again. */
class PriceDialogRestart(
    private val modifier: Modifier?,
    private val price: Price?,
    private val currencyPrefix: String?,
    private val displayCurrencyCode: Boolean,
    private val currencyCode: String?,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed in are not used. Instead the captured changed value, with its lowest bit
     * set, goes through updateChangedFlags, and defaults is passed unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) = app.util.showPriceDialog(
        modifier, price, currencyPrefix, displayCurrencyCode, currencyCode, onDismiss, composer,
        runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults,
    )
}
