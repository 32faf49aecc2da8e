/*
 * Composable bottom sheet content that embeds the redeem view binding by passing an inflate
 * function and an update function to i8.l_2.b. Both functions are cached in composer slots. The
 * inflater is stored once. The RedeemBindingInitializer is rebuilt when order, scope, onDismiss,
 * activity, viewModel, rewardCount or onCollect changes. The two state holders are not in that
 * check, so a cached initializer keeps the holders it was built with.
 */
package app.order.ui2

import androidx.compose.ui.Modifier
import T.*
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import F.FillElement
import f0.c
import androidx.compose.foundation.layout.d_2

import app.databinding.OrderRedeemBottomSheetBinding
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.specialrewards.SpecialReward

import app.order.OrderViewModel
import app.orderdetail.CollectListener

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KFunction

/** Modal bottom sheet content hosting the redeem view binding and its callbacks. */
class RedeemBottomSheetHost(
    private val modifier: Modifier,
    private val order: Order?,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val viewModel: OrderViewModel,
    private val rewardCount: Int,
    private val onCollect: CollectListener,
    private val rewardShownState: T.k0_2<Boolean>,
    private val specialRewardState: T.k0_2<SpecialReward?>
) : Function3<F.w_2, T.n_2, Int, Unit> {
    override fun invoke(sheet: F.w_2, composer: T.n_2, changed: Int) {
        // The body runs unless changed masked by 0x11 equals 16 and G() is true. For example,
        // changed 0x10 gives 16, so G() decides. 0x11 gives 17, which always runs the body.
        if ((changed and 0x11) != 16 || !(composer as T.s_2).G()) {
            val composerImpl = composer as T.s_2
            composerImpl.Z(-659021042)
            var factory = composerImpl.P()
            val empty = T.m_2.a
            // An empty slot value (T.m_2.a) means nothing is stored yet. The inflater is then
            // written so later calls read it back from P().
            if (factory === empty) {
                factory = RedeemBindingInflater
                composerImpl.k0(factory)
            }
            val function = factory as KFunction<*>
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val inflate = function as (LayoutInflater, ViewGroup?, Boolean) -> OrderRedeemBottomSheetBinding
            val fillMaxWidth: FillElement = d_2.a
            val sheetModifier = d_2.p(modifier.c(fillMaxWidth))
            composerImpl.Z(-659013440)
            // Non-short-circuit so every input is recorded by the composer
            val inputsChanged = (composerImpl.i(order) or composerImpl.i(scope) or composerImpl.g(onDismiss)
                    or composerImpl.i(activity) or composerImpl.i(viewModel) or composerImpl.e(rewardCount)
                    or composerImpl.i(onCollect))
            var update = composerImpl.P()
            // A new initializer is stored when any tracked input changed or the slot is still
            // empty. Otherwise the stored one is reused.
            if (inputsChanged || update === empty) {
                update = RedeemBindingInitializer(order, scope, onDismiss, activity, viewModel, rewardCount, rewardShownState, onCollect, specialRewardState)
                composerImpl.k0(update)
            }
            @Suppress("UNCHECKED_CAST")
            val bindingUpdate = update as (OrderRedeemBottomSheetBinding) -> Unit
            composerImpl.t(false)
            i8.l_2.b(inflate, sheetModifier, bindingUpdate, composerImpl, 6, 0)
        } else {
            (composer as T.s_2).U()
        }
    }
}
