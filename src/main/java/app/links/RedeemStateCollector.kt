/*
 * Copies each redeemEvents emission into isRedeeming, suspending the caller while collection runs.
 */
package app.links

import androidx.compose.runtime.MutableState

import app.torlania.viewmodel.TorlaNiaViewModel

internal suspend fun RedeemStateCollector(
    viewModel: TorlaNiaViewModel,
    isRedeeming: MutableState<Boolean>,
) {
    viewModel.redeemEvents.collect { isRedeeming.value = it }
}
