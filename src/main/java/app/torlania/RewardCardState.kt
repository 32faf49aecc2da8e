package app.torlania

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/** The reward card's status line, by the reward's status. */
@Composable
fun rewardStatusText(reward: SpecialReward): String = stringResource(
    when (SpecialRewardStatus.valueOf(reward.status)) {
        SpecialRewardStatus.CLAIMED -> R.string.special_rewards_status_claimed
        SpecialRewardStatus.EXPIRED -> R.string.special_rewards_status_expired
        SpecialRewardStatus.REDEEMED -> R.string.special_rewards_status_redeemed
    }
)

/** Once the redeemed confirmation shows, the card's status line shows too. */
fun markShown(isOpen: MutableState<Boolean>) {
    if (!isOpen.value) isOpen.value = true
}
