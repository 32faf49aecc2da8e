package charity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.AppUiUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem

/** The charity step: the charity's card (AppUiUtils.CharityItemCard); reserve continues, its terms open through [onLinkClick]. */
@Composable
fun CharityScreen(
    charityItem: CharityItem,
    onClose: () -> Unit,
    onLinkClick: (String) -> Unit,
    onContinue: () -> Unit,
) {
    val termsUrl = stringResource(R.string.checkout_terms_url)
    AppUiUtils.CharityItemCard(item = charityItem, onReserveClick = onContinue, openTermsUrl = { onLinkClick(termsUrl) }, close = onClose)
}
