/*
 * Shows an order's redeem bottom sheet, whose content RedeemBottomSheetHost draws. The sheet keeps
 * two states, whether the special reward shows and which reward it is, fills them from the order
 * view model's specialReward flow and hands both to the host. A timeout coroutine started with the
 * sheet calls onClose, as does the user's dismiss request.
 */
package app.reward

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.order.OrderViewModel
import app.order.ui2.RedeemBottomSheetHost
import app.order.ui2.RedeemTimeoutCoroutine
import app.orderdetail.CollectListener
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RewardSheets {
    /**
     * The order's redeem sheet: the order, swipe or button to collect, the confirmation and the
     * special reward the collected order unlocked. Closed by the user, or after three minutes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SpecialRewardSheet(
        order: Order?, modifier: Modifier, collectListener: CollectListener, sheetState: SheetState, scope: CoroutineScope,
        rewardCount: Int, activity: Activity, viewModel: OrderViewModel, onClose: () -> Unit,
    ) {
        // Remembered across recompositions; the effect below only ever sets these states and never
        // clears them.
        val rewardShown = remember { mutableStateOf(false) }
        val specialReward = remember { mutableStateOf<SpecialReward?>(null) }
        val fetched = viewModel.specialReward.collectAsState().value
        // Restarts each time the collected value changes; a null value leaves both states as they
        // are.
        LaunchedEffect(fetched) {
            if (fetched != null) {
                rewardShown.value = true
                specialReward.value = fetched
            }
        }
        // On the main thread's dispatcher, whose delay is the main looper's.
        LaunchedEffect(Unit) { withContext(Dispatchers.Main) { RedeemTimeoutCoroutine(onClose).invoke(this) } }
        // Dismissing calls onClose directly, the same callback the timeout coroutine receives.
        ModalBottomSheet(onDismissRequest = onClose, sheetState = sheetState) {
            RedeemBottomSheetHost(modifier, order, scope, onClose, activity, viewModel, rewardCount, collectListener, rewardShown, specialReward)
                .invoke(this, currentComposer, 0)
        }
    }
}
