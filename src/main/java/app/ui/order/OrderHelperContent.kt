/*
 * Stateless Compose pieces that render prices, vouchers, saved cards, labelled values and a
 * special-rewards list in the app's text styles. Money is formatted in two places the same way:
 * minor units over 10^decimals, with that many decimals and the currency code, in the default
 * locale. Only the rewards list reads shared state.
 */
package app.ui.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.ColorPalette
import app.theme.TextStyles
import app.torlania.viewmodel.TorlaNiaViewModel
import app.ui.common.Margins
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import java.util.Locale

// The small contents the cards, sheets and screens of ComposeHelpers.kt fill themselves with.

/** A price option of the rating bar: its number and the price, "2 · 35.00 DKK". */
@Composable
fun RatingBarItemsText(price: Price?, index: Int) {
    // For example, minorUnits 1999 with decimals 2 gives 1999 / 100 = 19.99, printed as "19.99
    // EUR". With decimals 0 the pattern is %.0f and the amount is divided by 1. A null price
    // leaves the index alone.
    val amount = price?.let { String.format(Locale.getDefault(), "%.${it.decimals}f %s", it.minorUnits / Math.pow(10.0, it.decimals.toDouble()), it.code) }
    Text(if (amount == null) "$index" else "$index · $amount", modifier = Modifier.padding(12.dp), style = TextStyles.body1Primary.style)
}

/** The regret-invitation sheet: why, and the button that gives the invitation back. */
@Composable
fun RegretInvitationContent(ctaRegretInvitation: () -> Unit, density: Density, onDismiss: () -> Unit, margins: Margins) {
    // Margins supply the start, end and bottom padding; the top stays at zero.
    Column(Modifier.fillMaxWidth().padding(start = margins.horizontal, end = margins.horizontal, bottom = margins.bottom)) {
        Text(stringResource(R.string.regret_invitation_title), style = TextStyles.headline4Primary.style)
        Text(stringResource(R.string.regret_invitation_body), modifier = Modifier.padding(vertical = 16.dp), style = TextStyles.body1Primary.style)
        // The invitation callback runs first, then the sheet is dismissed in the same tap.
        Button(onClick = { ctaRegretInvitation(); onDismiss() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.regret_invitation_cta))
        }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.cancel)) }
    }
}

/**
 * A label and its value under it. Nothing shows unless [isVisible]; a highlighted value takes the
 * accent colour; a clickable row calls [onClick].
 */
@Composable
fun showLabeledText(
    labelRes: Int,
    text: String?,
    isVisible: Boolean = true,
    isHighlighted: Boolean = false,
    isBold: Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Returning early emits nothing, so a hidden row takes no space at all.
    if (!isVisible) return
    // Clickable comes before padding, so the padded area is part of the touch target.
    Column(Modifier.fillMaxWidth().then(if (isClickable) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 8.dp)) {
        Text(stringResource(labelRes), style = TextStyles.captionQuaternary.style)
        // A highlighted value switches to the Tertiary subtitle style. Bold is then applied to a
        // copy of whichever style was picked, so the two flags combine.
        val style = if (isHighlighted) TextStyles.subtitle1Tertiary.style else TextStyles.subtitle1Primary.style
        // A null text shows as an empty line under the label.
        Text(text ?: "", style = if (isBold) style.copy(fontWeight = FontWeight.Bold) else style)
    }
}

@Composable
fun InfoCardText(text: String) {
    Text(text, modifier = Modifier.padding(16.dp), style = TextStyles.body1Primary.style)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TorlaNiaTopBar(onBackPressed: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.manage_account_special_rewards)) },
        navigationIcon = { IconButton(onClick = onBackPressed) { Icon(painterResource(R.drawable.arrow_right), contentDescription = stringResource(R.string.generic_back)) } },
    )
}

/** The special rewards as a list; a tap selects one. The view model fetches them when shown. */
@Composable
fun TorlaNiaContent(
    paddingValues: PaddingValues,
    viewModel: TorlaNiaViewModel,
    rewards: List<Any>?,
    onUsedRewardsClicked: () -> Unit,
    onRewardSelected: (Any) -> Unit,
    useOnResume: Boolean,
) {
    // With useOnResume false, rewards are fetched when this first enters composition, and the Unit
    // key stops recompositions from fetching again. With it true, nothing here fetches.
    if (!useOnResume) LaunchedEffect(Unit) { viewModel.fetchRewards() }
    val loaded = viewModel.rewardsFlow.collectAsState().value
    // Passed-in rewards win over the collected response; with neither, the list is empty and only
    // the used-rewards button shows.
    val shown: List<Any> = rewards ?: loaded?.let { response -> response.rewards } ?: emptyList()
    LazyColumn(Modifier.padding(paddingValues), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each reward is shown by its toString(), and the whole padded row is tappable.
        items(shown) { reward ->
            Text(reward.toString(), modifier = Modifier.fillMaxWidth().clickable { onRewardSelected(reward) }.padding(16.dp))
        }
        // The used-rewards button is always the last item, after every reward.
        item { TextButton(onClick = onUsedRewardsClicked) { Text(stringResource(R.string.used_rewards)) } }
    }
}

@Composable
fun PaddedButtonLabel() {
    // The continue label in the surface colour, for use as a button's content.
    Text(stringResource(R.string.checkout_continue), color = ColorPalette.surface)
}

/** The browse tab's entry: a button that goes to it. */
@Composable
fun BrowseScreenContent(navController: NavHostController, goToBrowse: () -> Unit) {
    Button(onClick = goToBrowse, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.tab_browse)) }
}

@Composable
fun CurrencyVoucherContent(voucher: CurrencyBasedVoucher, isExpired: Boolean) {
    // Uses the same minor-unit formatting as the rating bar; with no original amount, only the
    // title shows.
    VoucherRow(voucher.title, voucher.originalAmount?.let { String.format(Locale.getDefault(), "%.${it.decimals}f %s", it.minorUnits / Math.pow(10.0, it.decimals.toDouble()), it.code) }, isExpired)
}

@Composable
fun CountryVoucherContent(voucher: CountryBasedVoucher, isExpired: Boolean) {
    // displayCountry names the code in the device language, e.g. "DK" gives "Denmark" in English;
    // an unknown code comes back unchanged.
    VoucherRow(voucher.title, voucher.countryId?.let { Locale("", it).displayCountry }, isExpired)
}

@Composable
private fun VoucherRow(title: String, detail: String?, isExpired: Boolean) {
    Column(Modifier.padding(16.dp)) {
        // Expired vouchers get the quaternary title style and an extra caption marking them
        // expired.
        Text(title, style = (if (isExpired) TextStyles.subtitle1Quaternary else TextStyles.subtitle1Primary).style)
        // A null detail omits the line entirely rather than leaving a blank one.
        if (detail != null) Text(detail, style = TextStyles.body1Primary.style)
        if (isExpired) Text(stringResource(R.string.payment_options_expired), style = TextStyles.captionQuaternary.style)
    }
}

@Composable
fun SavedPaymentMethodContent(card: SavedPaymentMethod, deleteCta: () -> Unit) {
    // SpaceBetween pushes the delete button to the row's far end.
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(card.displayName, style = TextStyles.subtitle1Primary.style)
        TextButton(onClick = deleteCta) { Text(stringResource(R.string.payment_options_delete)) }
    }
}
