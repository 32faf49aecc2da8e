/*
 * Keeps the reward screen's state as flows: the fetched rewards, the selected reward, a loading
 * flag and one-shot redeem events. fetchRewards and redeemReward each set loading to true around a
 * repository call and clear it on success or failure. setSelectedReward must run before
 * redeemReward, because the claim reads the lateinit selectedReward.
 */
package app.torlania.viewmodel

import android.text.format.DateUtils
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.ViewModel
import app.links.RecordNoAnswer
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import app.model.DateFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.SpecialRewardsRepository
import tracking.EventTrackingManager

class TorlaNiaViewModel(
    private val repository: SpecialRewardsRepository,
    val eventTracker: EventTrackingManager
) : ViewModel() {
    private val _rewardsState = MutableStateFlow<SpecialRewardsResponse?>(null)
    val rewardsFlow: StateFlow<SpecialRewardsResponse?> = _rewardsState

    private val _selectedRewardState = MutableStateFlow<SpecialReward?>(null)
    val selectedRewardFlow: StateFlow<SpecialReward?> = _selectedRewardState

    /**
     * Has no replay, so a redeem event emitted while nobody collects is lost.
     */
    private val _clickEvents = MutableSharedFlow<Boolean>()
    val redeemEvents = _clickEvents.asSharedFlow()

    /**
     * Select a reward
     */
    fun setSelectedReward(reward: SpecialReward) {
        // Assigned synchronously so redeemReward can read it at once; the flow update follows later
        // in a coroutine.
        selectedReward = reward
        viewModelScope.launch {
            _selectedRewardState.emit(selectedReward)
        }
    }

    /**
     * Stores the selected reward by the user
     */
    @set:JvmName("assignSelectedReward")
    lateinit var selectedReward: SpecialReward

    private val _loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * Fetch all avaiable rewards
     */
    fun fetchRewards() {
        viewModelScope.launch {
            _loadingState.emit(true)
            val result = repository.getTorlaNia()
            // Only success replaces the rewards; on failure the previous response stays visible.
            result.onSuccess { response ->
                _rewardsState.emit(response)
                _loadingState.emit(false)
            }
            result.onFailure {
                _loadingState.emit(false)
            }
        }
    }

    /**
     * Apply a reward
     */
    fun redeemReward() {
        viewModelScope.launch {
            _loadingState.emit(true)
            // Throws inside the coroutine if no reward was selected yet, and loading then stays
            // true.
            val result = repository.claimSpecialReward(selectedReward.id)
            result.onSuccess {
                // The redeem event is emitted before loading clears, so collectors see success
                // while loading is still true.
                _clickEvents.emit(true)
                _loadingState.emit(false)
            }
            result.onFailure {
                _loadingState.emit(false)
            }
        }
    }

    /** A finished swipe on the reward card: the swipe hint fades out, the selected reward is redeemed and the card told. */
    fun redeem(scope: CoroutineScope, textAlpha: MutableFloatState, onRedeemed: () -> Unit) {
        textAlpha.floatValue = 0f
        // When RecordNoAnswer runs the lambda, onRedeemed follows right after redeemReward
        // launches, without waiting for the claim result.
        scope.launch { RecordNoAnswer({ redeemReward(); onRedeemed() }, this@TorlaNiaViewModel) }
    }

    companion object {
        fun isExpiringWithinWeek(expirationDate: String): Boolean {
            // Moves the expiry back 0 to 6 days and checks each result against today. Example: an
            // expiry three days ahead matches at i = 3, giving true. An expiry of yesterday only
            // moves further back, so no day matches and the result is false.
            for (i in 0..6) {
                val date =
                    DateFormatter.parseToMillis(expirationDate) - i * 86400000L
                if (DateUtils.isToday(date)) {
                    return true
                }
            }
            return false
        }
    }
}
