/*
 * Draws the special reward sheet's card: the reward's title, its expiry date if it has one, and
 * below them either the redeemed status or, while the user is eligible, a swipe prompt above a
 * view-based swiper. clickCount is passed to the swiper's listener and also sets the prompt's
 * alpha. A finished swipe marks the card answered and asks the view model to redeem, and the
 * redeeming flag, fed by RedeemStateCollector, then switches the card to the redeemed status.
 */
package app.rewards.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.links.RedeemSeekBarListener
import app.links.RedeemStateCollector
import app.links.RedeemerBindingInflater
import app.torlania.viewmodel.TorlaNiaViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.CoroutineScope

/**
 * The special reward sheet's card: the reward, and while it can still be redeemed the swiper; a
 * swipe past 95 % redeems it (RedeemSeekBarListener), and the redeemed answer shows in its place.
 */
@Composable
fun SpecialRewardCard(
    reward: SpecialReward,
    isEligible: MutableState<Boolean>,
    isAnswered: MutableState<Boolean>,
    isRedeeming: MutableState<Boolean>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    viewModel: TorlaNiaViewModel,
    clickCount: MutableFloatState,
    navigator: NavController,
) {
    // Keyed on the view model, so the collector starts once and restarts only if a different view
    // model is passed.
    LaunchedEffect(viewModel) { RedeemStateCollector(viewModel, isRedeeming) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(reward.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        reward.expirationDate?.let { Text(it, Modifier.padding(top = 4.dp)) }
        // Redeeming or an already claimed reward wins over eligibility and removes the swiper;
        // when none of the three holds, only the title and date show.
        if (isRedeeming.value || reward.claimed) {
            Text(stringResource(R.string.special_rewards_status_redeemed), Modifier.padding(top = 16.dp))
        } else if (isEligible.value) {
            // clickCount is clamped to 0..1 for the alpha, e.g. 1.4 draws the prompt fully opaque
            // and -0.2 fully transparent.
            Text(stringResource(R.string.special_rewards_swipe_to_redeem), Modifier.padding(top = 16.dp).alpha(clickCount.floatValue.coerceIn(0f, 1f)))
            // The factory runs once per view instance, so the binding and its listener are created
            // once rather than on every recomposition.
            AndroidView(
                factory = { context ->
                    val binding = RedeemerBindingInflater.inflate(android.view.LayoutInflater.from(context), null, false)
                    binding.orderSwiper.setOnSeekBarChangeListener(
                        RedeemSeekBarListener(clickCount, viewModel, binding, {
                            // Marks the card answered before the redeem request goes out.
                            isAnswered.value = true
                            viewModel.redeemReward()
                        }, scope),
                    )
                    binding.root
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
    }
}
