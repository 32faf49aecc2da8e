/*
 * Builds the profile screen in Compose from a loaded ProfilePageResponse. It also reads user
 * settings, preferences and referral data through the fragment's view model and repository.
 * Behaviour stays in the fragment: every card's callbacks call back into ProfileFragment. Shared
 * state comes in through the constructor: rewardCardShown drives the special reward card's
 * visibility, and resources holds the dimension id for the version label's bottom padding and is
 * written while the orders card is composed. The cards sit in one scrolling column in a fixed
 * order: orders, special reward, referral, savings row, loyalty, badges and version label, with
 * hasError able to add a generic error after them.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import badges.BadgeBanner
import cards.Co2SavedCard
import cards.OrdersCard
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import repository.UserRepository
import rewards.LoyaltyCard
import rewards.UserReferralCard
import savings.MoneySavedCard
import preferences.AppSettings
import theme.AppColors
import theme.AppTypography
import app.model.DateFormatter
import utils.isNetworkAvailable

/**
 * Keeps no state of its own; all inputs are constructor values or state holders, and it renders
 * when invoked with the padding to apply around the screen.
 */
class ProfilePageContent(
    private val fragment: ProfileFragment,
    private val profile: ProfilePageResponse?,
    private val rewardCardShown: MutableState<Boolean>,
    private val resources: MutableIntState,
    private val hasError: State<Boolean>,
) {
    /**
     * Has three outcomes. With no network it shows the offline error, even when a profile is
     * loaded. When online with a profile it shows the card column. When online with a null profile
     * it shows no content.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        if (!fragment.requireContext().isNetworkAvailable()) {
            fragment.ErrorContent(GenericErrors.Offline, values)
        } else if (profile != null) {
            // The background comes before padding(values), so it also fills the padded area, and
            // scrolling is attached last to the whole column.
            val scrollModifier = c_2.i(
                d_2.c(
                    Modifier
                        .background(AppColors.Background, RectangleShape)
                        .padding(values)
                        .fillMaxWidth(),
                    1f,
                ),
            ).verticalScroll(rememberScrollState())
            Column(modifier = scrollModifier) {
                val pendingOrders = profile.pendingOrders
                // Writes the order error padding id only when there are pending orders; this is
                // the only write to resources here, and the version label uses it as its bottom
                // padding.
                val orderProps1 = if (pendingOrders != null && pendingOrders.isNotEmpty()) {
                    resources.intValue = R.dimen.compose_profile_order_error_padding
                    profile
                } else {
                    null
                }
                // The card gets the whole profile when a completed order exists or pending orders
                // are non-empty, otherwise null; e.g. no completed order with pendingOrders null
                // or empty passes null. The padding write above happens even when the completed
                // order decides the result.
                val orderProps = if (profile.latestCompletedOrder != null) profile else orderProps1
                OrdersCard(
                    d_2.p(Modifier.fillMaxWidth()).padding(
                        start = dimensionResource(2131166122),
                        top = dimensionResource(2131166122),
                        end = dimensionResource(2131166122),
                    ),
                    orderProps,
                    { fragment.openOrderDetails() },
                    { fragment.openOrderHistory() },
                    { order, action -> fragment.onOrderAction(order, action) },
                )

                // Three conditions must all hold: the response flag, an active special reward in
                // the repository, and no stored dismissal, which is only checked after the first
                // two pass.
                if (profile.showSpecialRewardCard && fragment.viewModel.repository.isSpecialRewardActive()) {
                    if (!fragment.viewModel.preferences.hasDismissedSpecialReward()) {
                        // Visible while rewardCardShown is false; the card receives that same
                        // state, so when it turns true the combined exit transition plays instead
                        // of the card vanishing at once.
                        AnimatedVisibility(
                            visible = !rewardCardShown.value,
                            exit = b_2.h(null, 3) + b_2.f() + b_2.d(null, 3),
                        ) {
                            fragment.SpecialRewardCard(rewardCardShown)
                        }
                    }
                }

                val viewModel = fragment.viewModel
                val referralDetails = viewModel.referralDetails()
                // An expired referral reward is only offered until it has been dismissed
                val showReferralCard = if (referralDetails?.state == ReferralCardType.REWARD_EXPIRED) {
                    !viewModel.preferences.hasDismissedExpiredReferral()
                } else {
                    // For any state other than REWARD_EXPIRED the card shows whenever details
                    // exist; e.g. an expired reward that was dismissed gives false, so the user
                    // referral branch below is tried instead.
                    viewModel.referralDetails() != null
                }
                if (showReferralCard) {
                    // referralDetails() is called again here, so the card appears only if this
                    // call also returns non-null.
                    fragment.viewModel.referralDetails()?.let { details ->
                        val hidden = remember { mutableStateOf(false) }
                        AnimatedVisibility(
                            visible = !hidden.value,
                            exit = b_2.h(null, 3) + b_2.f() + b_2.d(null, 3),
                        ) {
                            fragment.ReferralRewardCard(details, hidden)
                        }
                    }
                } else if (fragment.viewModel.repository.userSettings().mobileUserReferral != null) {
                    val userReferral = fragment.viewModel.repository.userSettings().mobileUserReferral
                    if (userReferral != null) {
                        // Needs either unused coupons or at least one coupon entry; e.g. zero
                        // unused coupons with an empty list renders nothing.
                        if (userReferral.userReferralUnusedCoupons > 0 || userReferral.userReferralCoupons.isNotEmpty()) {
                            // Both countdowns come from the same share-by date, parsed separately
                            // for each, and are converted to Int for the card.
                            val daysLeft = DateFormatter.daysUntil(
                                DateFormatter.parseDate(
                                    fragment.viewModel.repository.userSettings().mobileUserReferral?.userReferralShareByDateUtc
                                ),
                                true,
                            ).toInt()
                            val hoursLeft = DateFormatter.hoursUntil(
                                DateFormatter.parseDate(
                                    fragment.viewModel.repository.userSettings().mobileUserReferral?.userReferralShareByDateUtc
                                )
                            ).toInt()
                            UserReferralCard(
                                userReferral = userReferral,
                                daysLeft = daysLeft,
                                hoursLeft = hoursLeft,
                                onShareClick = { fragment.shareReferral() },
                            )
                        }
                    }
                }

                // Each savings card has weight 1f, so they split the row width equally; their
                // facing edges use a different padding dimension from the outer edges.
                Row(modifier = d_2.p(Modifier.fillMaxWidth())) {
                    Co2SavedCard(
                        d_2.p(Modifier).weight(1f).padding(
                            start = dimensionResource(2131166122),
                            top = dimensionResource(2131166122),
                            end = dimensionResource(2131166134),
                        ),
                        R.string.profile_fragment_co2_consumption,
                        profile.co2eSaved,
                    ) { fragment.showCo2Info() }
                    MoneySavedCard(
                        d_2.p(Modifier).weight(1f).padding(
                            start = dimensionResource(2131166134),
                            top = dimensionResource(2131166122),
                            end = dimensionResource(2131166122),
                        ),
                        R.string.profile_fragment_money_saved,
                        profile.moneySaved,
                    ) { fragment.showMoneySavedInfo() }
                }

                // Shown only when a loyalty card exists and the stored isBusinessMode flag is
                // false, which is also the default when the key is missing; parcels count as
                // disabled when the card gives no value.
                if (fragment.viewModel.repository.userSettings().mobileUserLoyaltyCard != null) {
                    if (!AppSettings.settings.getBoolean("isBusinessMode", false)) {
                        LoyaltyCard(
                            stampCount = fragment.viewModel.repository.loyaltyStampCount(),
                            voucherRewardAmount = fragment.viewModel.repository.userSettings().mobileUserLoyaltyCard?.voucherRewardAmount,
                            termsUrl = fragment.viewModel.repository.userSettings().loyaltyCardTermsUrl,
                            expiryDate = DateFormatter.formatDate(
                                fragment.viewModel.repository.userSettings().mobileUserLoyaltyCard?.expiryDate
                            ),
                            hasParcelsEnabled = fragment.viewModel.repository.userSettings().mobileUserLoyaltyCard?.hasParcelsEnabled
                                ?: false,
                        )
                    }
                }

                if (fragment.viewModel.repository.userSettings().userBadgeDetails != null) {
                    val userBadgeDetails = fragment.viewModel.repository.userSettings().userBadgeDetails
                    // Keyed on userBadgeDetails, so the stored badge details are read and written
                    // only when that value changes, not on every recomposition. The result is the
                    // badge to announce, or null when nothing is new.
                    val userBadgeDetailsData: UserBadgeBannerDetail? = remember(userBadgeDetails) { if (userBadgeDetails != null) {
                        val storedDetails = UserRepository.getStoredBadgeDetails()
                        // With nothing stored, an achieved badge takes priority over an
                        // in-progress one, and whichever is chosen is saved as the new baseline.
                        if (storedDetails == null) {
                            val latestAchievedBadge = userBadgeDetails.latestAchievedBadge
                            if (latestAchievedBadge != null) {
                                UserRepository.saveLatestAchievedBadge(userBadgeDetails, latestAchievedBadge)
                                latestAchievedBadge
                            } else {
                                val latestInProgressBadge = userBadgeDetails.latestInProgressBadge
                                if (latestInProgressBadge != null) {
                                    UserRepository.saveLatestInProgressBadge(userBadgeDetails, latestInProgressBadge)
                                }
                                latestInProgressBadge
                            }
                        } else {
                            // With stored details, the current badges are compared with them to
                            // find what changed since the last save.
                            val latestAchievedBadge = userBadgeDetails.latestAchievedBadge
                            val storedAchievedBadge = storedDetails.latestAchievedBadge
                            // An achieved badge counts as new when it exists and its id differs
                            // from the stored one, or when nothing achieved is stored.
                            if (latestAchievedBadge != null &&
                                latestAchievedBadge.badgeId != storedAchievedBadge?.badgeId
                            ) {
                                // The saved baseline is storedDetails with the new achieved badge,
                                // and totalBadges on the live object is overwritten with the gain
                                // over the stored total; e.g. 5 now and 3 stored shows 2. If
                                // either total is null, the raw total stays.
                                UserRepository.saveLatestAchievedBadge(storedDetails, latestAchievedBadge)
                                val totalBadges = latestAchievedBadge.totalBadges
                                val storedTotalBadges = storedAchievedBadge?.totalBadges
                                if (totalBadges != null && storedTotalBadges != null) {
                                    latestAchievedBadge.totalBadges = totalBadges - storedTotalBadges
                                }
                                latestAchievedBadge
                            } else {
                                val latestInProgressBadge = userBadgeDetails.latestInProgressBadge
                                // The stored in-progress badge is only looked up when a current
                                // one exists; if either is missing, nothing is announced and
                                // nothing is saved.
                                val storedInProgressBadge = latestInProgressBadge?.let { storedDetails.latestInProgressBadge }
                                when {
                                    latestInProgressBadge == null || storedInProgressBadge == null -> null
                                    // A different in-progress badge id counts as new and replaces
                                    // the stored baseline.
                                    latestInProgressBadge.badgeId != storedInProgressBadge.badgeId -> {
                                        UserRepository.saveLatestInProgressBadge(storedDetails, latestInProgressBadge)
                                        latestInProgressBadge
                                    }
                                    else -> {
                                        val progress = latestInProgressBadge.progress
                                        val storedProgress = storedInProgressBadge.progress
                                        // For the same badge it is announced and saved only when
                                        // both progress values exist and currentProgress differs;
                                        // e.g. stored 2 and current 3 announces it, while equal or
                                        // unknown progress gives null.
                                        if (progress == null || storedProgress == null ||
                                            progress.currentProgress == storedProgress.currentProgress
                                        ) {
                                            null
                                        } else {
                                            UserRepository.saveLatestInProgressBadge(storedDetails, latestInProgressBadge)
                                            latestInProgressBadge
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        null
                    } }

                    // The banner is composed whenever userBadgeDetails exists, even when the
                    // computed badge is null.
                    BadgeBanner(
                        d_2.p(Modifier.fillMaxWidth()),
                        userBadgeDetailsData,
                    ) { fragment.openBadges() }
                }

                // Fixed label text whose bottom padding comes from resources, so its spacing
                // changes once pending orders have set the order error padding id; tapping it
                // forwards to onVersionClick.
                Text(
                    text = "24.9.10 (21029)",
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(2131166122),
                            top = dimensionResource(2131166129),
                            end = dimensionResource(2131166122),
                            bottom = dimensionResource(resources.intValue),
                        )
                        .fillMaxWidth()
                        .clickable { fragment.onVersionClick() },
                    style = AppTypography.caption.copy(color = AppColors.secondaryText),
                )
            }
        }
        // Checked outside the offline and profile branches, so the generic error is composed in
        // addition to the offline error or the loaded content.
        when (hasError.value) {
            true -> fragment.ErrorContent(GenericErrors.Generic, values)
            false -> Unit
        }
    }
}
