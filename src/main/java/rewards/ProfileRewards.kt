package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.order.ui2.PriceContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import theme.AppTypography

/**
 * The stamp card (app.order.ui2.PriceContent): the stamps collected, or at the 9th the celebration
 * with confetti and the CO2e the nine bags saved; the card's expiry and, when parcels count, a line
 * saying so. The close icon and the button put it away.
 */
@Composable
fun LoyaltyCard(stampCount: Int, voucherRewardAmount: Price?, termsUrl: String?, expiryDate: String, hasParcelsEnabled: Boolean) {
    val closed = remember { mutableStateOf(false) }
    if (closed.value) return
    val showProgress = remember(stampCount) { mutableStateOf(stampCount != 9) }
    val showConfetti = remember(stampCount) { mutableStateOf(stampCount == 9) }
    val expiry = if (expiryDate.isNotEmpty()) stringResource(R.string.profile_loyalty_expiry, expiryDate) else null
    val parcels = if (hasParcelsEnabled) stringResource(R.string.profile_loyalty_parcels) else null
    val close = { closed.value = true }
    PriceContent(close, stampCount, voucherRewardAmount, expiry, parcels, hasParcelsEnabled, close, showProgress, showConfetti)
        .invoke(currentComposer, 0)
}

/** The invite-a-friend card: unused coupons, the time left to share them, and the share button. */
@Composable
fun UserReferralCard(userReferral: UserReferralResponse, daysLeft: Int, hoursLeft: Int, onShareClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.profile_referral_coupons, userReferral.userReferralUnusedCoupons), style = AppTypography.SectionTitle)
            Text(
                if (daysLeft > 0) stringResource(R.string.profile_referral_days_left, daysLeft) else stringResource(R.string.profile_referral_hours_left, hoursLeft),
                style = AppTypography.captionSecondary,
            )
            TextButton(onClick = onShareClick) { Text(stringResource(R.string.profile_referral_share)) }
        }
    }
}
