/*
 * Builds the body of the special-reward bottom sheet: a header whose title follows the reward's
 * status, above a card that hosts SpecialRewardCard. Closing the header launches RedeemAfterDelay
 * on the given scope, which hides sheetState and may refresh rewards when isRedeeming is true. The
 * eligibility, answer and redeeming flags and clickCount are passed through as state holders.
 * isEligible is also read here for the card colour, so a write to it recomposes this sheet.
 */
package app.links

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController

import app.rewards.compose.SpecialRewardCard
import app.torlania.SpecialRewardStatus
import app.torlania.viewmodel.TorlaNiaViewModel
import theme.AppColors
import app.ui.components.BottomSheetHeader

import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.SpecialRewardSheetContent(
    reward: SpecialReward,
    scope: CoroutineScope,
    sheetState: SheetState,
    onRedeemed: () -> Unit,
    viewModel: TorlaNiaViewModel,
    isEligible: MutableState<Boolean>,
    isRedeeming: MutableState<Boolean>,
    isAnswered: MutableState<Boolean>,
    onDismiss: () -> Unit,
    clickCount: MutableFloatState,
    navigator: NavController,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(R.dimen.special_reward_card_content_padding_vertical),
                end = dimensionResource(R.dimen.special_reward_card_content_padding_vertical),
                bottom = dimensionResource(R.dimen.special_reward_sheet_padding_bottom),
            ),
    ) {
        // valueOf throws IllegalArgumentException when reward.status matches no
        // SpecialRewardStatus name exactly. The when has no else, so adding a constant to that
        // enum requires a new branch here.
        val titleRes = when (SpecialRewardStatus.valueOf(reward.status)) {
            SpecialRewardStatus.CLAIMED -> R.string.special_rewards_status_claimed
            SpecialRewardStatus.EXPIRED -> R.string.special_rewards_status_expired
            SpecialRewardStatus.REDEEMED -> R.string.special_rewards_status_redeemed
        }
        // The close handler is remembered with scope, sheetState, onRedeemed and viewModel as
        // keys, so it is rebuilt only when one of those changes. isRedeeming's value is read
        // later, inside RedeemAfterDelay.
        BottomSheetHeader(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.special_reward_card_content_padding_vertical)),
            titleRes = titleRes,
            onClose = remember<() -> Unit>(scope, sheetState, onRedeemed, viewModel) {
                { scope.launch { RedeemAfterDelay(sheetState, isRedeeming, onRedeemed, viewModel) } }
            },
        )
        // RoundedCornerShape(12) takes a percentage, so each corner is rounded by 12% of the
        // card's shorter side.
        Card(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(12),
            colors = CardDefaults.cardColors(
                containerColor = if (isEligible.value) AppColors.primary else AppColors.disabled,
            ),
        ) {
            // The state holders themselves are passed, not their values, so SpecialRewardCard can
            // both read and write the shared flags and clickCount.
            SpecialRewardCard(
                reward = reward,
                isEligible = isEligible,
                isAnswered = isAnswered,
                isRedeeming = isRedeeming,
                scope = scope,
                onDismiss = onDismiss,
                viewModel = viewModel,
                clickCount = clickCount,
                navigator = navigator,
            )
        }
    }
}
