/*
 * Launches one of two rewards coroutines against the fragment's repository and then sets a shared
 * Compose state to true, which recomposes whatever reads it.
 */
package app.profile

import analytics.AnalyticsEvent
import coroutines.CoroutineLauncher
import app.profile.ApplyRewardsCoroutine
import app.profile.RemoveRewardsCoroutine
import androidx.compose.runtime.MutableState

// Special rewards actions; kind selects removing (0) or the other action.
class TorlaNiaActions(
    val fragment: ProfileFragment,
    val state: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val repository = fragment.viewModel.repository
                CoroutineLauncher.launch(RemoveRewardsCoroutine(repository, true, null))
                // In both branches the state becomes true as soon as the launch call returns. Only
                // kind 0 also logs an analytics event.
                state.value = true
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_REMOVE_SPECIAL_REWARDS)
            }
            else -> {
                val repository = fragment.viewModel.repository
                // Every kind other than 0, negative values included, takes this apply path.
                CoroutineLauncher.launch(ApplyRewardsCoroutine(repository, true, null))
                state.value = true
            }
        }
    }
}
