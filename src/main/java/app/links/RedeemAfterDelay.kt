/*
 * Closes the reward sheet, waits briefly, then runs onRedeemed. Only when a redemption is in
 * progress does it also refresh rewards and log a YES-sourced redeemed event.
 */
package app.links

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.analytics.AnalyticsSource
import app.torlania.viewmodel.TorlaNiaViewModel

import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun RedeemAfterDelay(
    sheetState: SheetState,
    isRedeeming: State<Boolean>,
    onRedeemed: () -> Unit,
    viewModel: TorlaNiaViewModel,
) {
    sheetState.hide()
    // hide() suspends until the sheet has hidden, so this adds a further 250 ms before the
    // callback runs.
    delay(250L)
    onRedeemed()
    // isRedeeming is read after onRedeemed has run, so any value that callback writes is what
    // decides this branch.
    if (isRedeeming.value) {
        viewModel.fetchRewards()
        viewModel.eventTracker.trackEvent(
            AnalyticsEvent.SCREEN_SPECIAL_REWARDS,
            AnalyticsParam.REDEEMED,
            AnalyticsSource.YES.value,
        )
    }
}
