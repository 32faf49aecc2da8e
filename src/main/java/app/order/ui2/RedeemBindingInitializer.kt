/*
 * Fills an inflated redeem bottom sheet binding from an order and wires its close, collect and
 * swipe listeners. Order, scope, callbacks and counts are captured at construction. The two state
 * holders are read through value each time the binding is updated. A redeemed order fades out the
 * redeemer and may request a special reward. A reward already held is rendered in a compose view.
 */
package app.order.ui2

import android.app.Activity

import androidx.compose.ui.platform.ComposeView

import com.app.tgtg.activities.orderview.OrderSwiper
import app.databinding.OrderRedeemBottomSheetBinding
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward

import app.order.OrderViewModel
import app.orderdetail.CollectListener
import app.order.collect.SwipeCollectListener
import app.rewards.RewardContent
import app.ui.extensions.ViewExtensions
import app.ui.lambdas.ViewLambdaDispatcher
import app.order.ui.ClickListener
import app.ui.swipe.SwipeViews
import app.model.ImageLoader
import app.model.AnimationListenerAdapter

import kotlinx.coroutines.CoroutineScope

/** Binds redeem flow UI and wires listeners/animations. */
class RedeemBindingInitializer(
    private val order: Order?,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val viewModel: OrderViewModel,
    private val rewardCount: Int,
    private val rewardShownState: T.k0_2<Boolean>,
    private val onCollect: CollectListener,
    private val specialRewardState: T.k0_2<SpecialReward?>
) : (OrderRedeemBottomSheetBinding) -> Unit {
    override fun invoke(binding: OrderRedeemBottomSheetBinding) {
        val context = binding.root.context
        val quantity = order?.quantity
        binding.quantityText.text = String.format(context.getString(2132018822), quantity.toString())

        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The content and redeem containers are
        // shown, tap-to-collect is hidden, and the root background is cleared.
        binding.contentContainer.visibility = 0
        binding.root.background = null
        binding.redeemContainer.visibility = 0
        binding.tapToCollectView.visibility = 8
        binding.orderIdText.text = order?.orderId?.value

        // A null order makes this comparison false, so order is smart-cast to non-null inside the
        // branch.
        if (order?.state == OrderState.REDEEMED) {
            val listener = AnimationListenerAdapter(null, null, 15)
            listener.onEnd = com.adyen.threeds2.internal.c_2(binding, 3, scope, onDismiss)
            binding.orderRedeemer.animate().alpha(0.0f).setDuration(250L)
                .setListener(listener)
                .start()
            // The fetch needs all three conditions. Once rewardShownState holds true, this call
            // makes no further request.
            if (ImageLoader.isActivityAlive(activity) && order.isEligibleForReward() && !rewardShownState.value) {
                viewModel.fetchSpecialReward(order.orderId)
            }
        }

        // Any positive rewardCount, for example 1, disables the swipe control. With 0 or less it
        // is left untouched.
        if (rewardCount > 0) {
            val swiper: OrderSwiper = binding.orderRedeemer.binding.slideCollect
            SwipeViews.disable(swiper)
        }

        // A null order or a null quantity passes 1 as the quantity.
        ImageLoader.bindStoreAndItemName(
            context,
            binding.storeNameBottomSheet,
            order?.storeNameAndBranch,
            binding.tvBottomsheetItemName,
            order?.itemName,
            order?.quantity ?: 1
        )

        ViewExtensions.setOnClick(binding.imClose, ClickListener(2, onDismiss))
        ViewExtensions.setOnClick(binding.orderRedeemer.binding.btnCollect, ViewLambdaDispatcher(onCollect, 24))
        binding.orderRedeemer.binding.slideCollect.setOnSeekBarChangeListener(SwipeCollectListener(onCollect, binding, 1))

        // Runs only when a special reward is already held. With a null value, specialRewardView
        // keeps its previous visibility and content.
        specialRewardState.value?.let { reward ->
            viewModel.settingsRepository.getSettings().setHasTorlaNia(true)
            val rewardView: ComposeView = binding.specialRewardView
            rewardView.visibility = 0
            rewardView.setContent(b0.b_2(true, -1655313217, RewardContent(reward, 17)))
        }
    }

}
