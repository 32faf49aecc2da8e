/*
 * Shows the voucher earned popup, filled with the expiry date and reward amount from the view
 * model's referral data, and logs a screen event when it appears.
 */
package app.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.ui2.AppUiUtils
import analytics.AnalyticsEvent

@Composable
fun VoucherEarnedPopupContent(fragment: DiscoverFragment, bottomNavHeightPx: Int) {
    // The remembered state starts true; once it becomes false nothing below is composed, so the
    // popup and its effect leave composition.
    val showVoucherEarnedPopup = remember { mutableStateOf(true) }
    if (showVoucherEarnedPopup.value) {
        val expiryDateRaw = fragment.viewModel().c2cReferral()?.c2cReferralRewardDetails?.lastAchievedRewardExpiresAtUtc.orEmpty()
        val expiryDate = DateFormatter.formatDate(expiryDateRaw)
        // A missing referral leaves amount null, which is passed to the formatter as is.
        val amount = fragment.viewModel().c2cReferral()?.c2cReferralRewardDetails?.c2cReferralRewardPrice
        val amountFormatted = DistanceFormatter.formatPrice(amount, 1)
        // Both actions share the same state, and remember(fragment) rebuilds them only when the
        // fragment changes.
        val onDismiss = remember(fragment) { VoucherEarnedDismissAction(showVoucherEarnedPopup, fragment) }
        val onConfirm = remember(fragment) { VoucherEarnedConfirmAction(fragment, showVoucherEarnedPopup) }
        AppUiUtils.VoucherEarnedPopup(
            expiredDate = expiryDate,
            navBottomHeightPx = bottomNavHeightPx,
            voucherAmount = amountFormatted,
            closeFabClickAction = onDismiss,
            buttonClickAction = onConfirm
        )
        // This runs once each time the popup is shown, not on every recomposition.
        LaunchedEffect(Unit) {
            fragment.viewModel().eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_VOUCHER_EARNED_POPUP)
        }
    }
}
