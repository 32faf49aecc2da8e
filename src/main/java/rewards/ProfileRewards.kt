package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.DistanceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import theme.AppTypography

/** The stamp card: stamps collected, the voucher a full card earns, its expiry and terms. */
@Composable
fun LoyaltyCard(stampCount: Int, voucherRewardAmount: Price?, termsUrl: String?, expiryDate: String, hasParcelsEnabled: Boolean) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.profile_loyalty_stamps, stampCount), style = AppTypography.SectionTitle)
            voucherRewardAmount?.let { Text(stringResource(R.string.profile_loyalty_reward, DistanceFormatter.formatPrice(it, 0))) }
            if (expiryDate.isNotEmpty()) Text(stringResource(R.string.profile_loyalty_expiry, expiryDate), style = AppTypography.captionSecondary)
            if (hasParcelsEnabled) Text(stringResource(R.string.profile_loyalty_parcels), style = AppTypography.captionSecondary)
            if (!termsUrl.isNullOrEmpty()) {
                val uriHandler = LocalUriHandler.current
                TextButton(onClick = { uriHandler.openUri(termsUrl) }) { Text(stringResource(R.string.profile_loyalty_terms)) }
            }
        }
    }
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
