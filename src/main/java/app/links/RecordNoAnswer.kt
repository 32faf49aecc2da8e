/*
 * Calls onRedeemed first, then logs a special-rewards screen event with the REDEEMED parameter and
 * the NO source value.
 */
package app.links

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.analytics.AnalyticsSource
import app.torlania.viewmodel.TorlaNiaViewModel

internal suspend fun RecordNoAnswer(
    onRedeemed: () -> Unit,
    viewModel: TorlaNiaViewModel,
) {
    onRedeemed()
    viewModel.eventTracker.trackEvent(
        AnalyticsEvent.SCREEN_SPECIAL_REWARDS,
        AnalyticsParam.REDEEMED,
        AnalyticsSource.NO.value,
    )
}
