/*
 * A composable block that draws the price dialog. It builds one line of text from the optional
 * prefix, the price formatted by DistanceFormatter.format(price, 2) and an optional currency code.
 * That line is shown in a DialogCard with an OK button.
 */
package priceui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.DistanceFormatter
import com.app.tgtg.model.remote.payment.Price
import dialogs.DialogCard
import T.compose

/** The price dialog: the price (with its currency code when asked) and OK. */
class PriceDialogContent(
    private val modifier: Modifier?,
    private val onDismiss: Function0<Unit>,
    private val displayCurrencyCode: Boolean,
    private val price: Price?,
    private val currencyPrefix: String?,
    private val currencyCode: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // A null prefix adds nothing. The code is appended after a space only when
        // displayCurrencyCode is true and currencyCode is non-null, so if format returns "3.50",
        // prefix "€" and code "EUR" give "€3.50 EUR".
        val text = (currencyPrefix ?: "") + DistanceFormatter.format(price, 2) + if (displayCurrencyCode && currencyCode != null) " $currencyCode" else ""
        // A null modifier falls back to the plain Modifier, and the OK label comes from Android's
        // standard string.
        DialogCard(modifier ?: Modifier, listOf(text), listOf(stringResource(android.R.string.ok) to { onDismiss() }))
    }
}
