package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.navigation.OrderNavigator
import app.referral.ReferralCardContent
import cards.OrderCardAction
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import theme.AppTypography

// The profile page's parts that act on the fragment: its error, special reward and referral cards,
// and opening orders.

/** The page's error in place of its content: offline, or the page could not be loaded. */
@Composable
fun ProfileFragment.ErrorContent(error: GenericErrors, values: PaddingValues) {
    val text = if (error is GenericErrors.Offline) R.string.profile_error_offline else R.string.profile_error_generic
    Text(stringResource(text), Modifier.padding(values).padding(16.dp))
}

/** The special reward on offer: see it (the account menu's rewards), or dismiss it for good. Either hides the card. */
@Composable
fun ProfileFragment.SpecialRewardCard(rewardCardShown: MutableState<Boolean>) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.profile_special_reward_title), style = AppTypography.SectionTitle)
            Row {
                TextButton(onClick = {
                    rewardCardShown.value = true
                    ProfileMenuActions(this@SpecialRewardCard, 10)()
                }) { Text(stringResource(R.string.profile_special_reward_see)) }
                TextButton(onClick = TorlaNiaActions(this@SpecialRewardCard, rewardCardShown, 0)) { Text(stringResource(R.string.profile_dismiss)) }
            }
        }
    }
}

/**
 * The referral card by its state, drawn by ReferralCardContent (mode 0 the card's click,
 * mode 1 its icon, title, body and the expired state's action). A tap invites friends; an expired
 * reward's action dismisses the card for good.
 */
@Composable
fun ProfileFragment.ReferralRewardCard(details: C2CReferralDetails, hidden: MutableState<Boolean>) {
    val fragment = this
    val onInvite: () -> Unit = remember(details.state) {
        if (details.state == ReferralCardType.REWARD_EXPIRED) TorlaNiaActions(fragment, hidden, 1) else ProfileMenuActions(fragment, 11)
    }
    Card(
        Modifier.fillMaxWidth().padding(16.dp).composed {
            ReferralCardContent(details, onInvite, 0).invoke(this, currentComposer, 0) as Modifier
        }
    ) {
        ReferralCardContent(details, onInvite, 1).invoke(this, currentComposer, 0)
    }
}

/** Opens the latest collected order. */
fun ProfileFragment.openOrderDetails() {
    val order = viewModel.profileFlow.value?.latestCompletedOrder ?: return
    OrderNavigator.openOrder(requireContext(), order.orderId, order.invitationId, order.orderType, null)
}

/** An order of the orders card: opens it. */
fun ProfileFragment.onOrderAction(order: Order, action: OrderCardAction) {
    when (action) {
        OrderCardAction.OPEN -> OrderNavigator.openOrder(requireContext(), order.orderId, order.invitationId, order.orderType, null)
    }
}
