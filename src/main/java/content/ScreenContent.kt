/*
 * Composable content for two activities, chosen by kind: 24 draws the special rewards list with a
 * bottom sheet for the chosen reward, and 25 draws the voucher wallet's navigation graph with a
 * code-entry sheet. Each screen reads its activity's view model flows as state. For rewards, sheet
 * visibility is a remembered flag; for vouchers, the view model holds it. Any other kind draws
 * nothing.
 */
package content

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.links.SpecialRewardSheetContent
import app.torlania.viewmodel.RewardSelectionCallback
import app.ui2.AppUiUtils
import app.vouchers.ui.VoucherNavGraph
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import T.compose
import R.g2_2
import androidx.compose.runtime.LaunchedEffect
import app.vouchers.ui.VoucherRedeemHandler
import app.vouchers.ui.voucherResult
import app.voucher.VoucherContent
import androidx.compose.runtime.currentComposer

/** A screen's whole content, picked by kind: 24 the special rewards, 25 the voucher wallet. */
class ScreenContent(val activity: Any, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            // A kind other than 24 or 25 composes nothing; if the kind doesn't match the activity,
            // the cast throws.
            when (kind) {
                24 -> SpecialRewards(activity as TorlaNiaActivity)
                25 -> Vouchers(activity as VoucherActivity)
            }
        }
    }

    /** The rewards list; a selected reward opens its sheet, where it is swiped to redeem. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SpecialRewards(activity: TorlaNiaActivity) {
        val viewModel = activity.viewModel
        // Null until the view model has rewards, in which case a null list is passed on.
        val rewards = viewModel.rewardsFlow.collectAsState().value
        val sheetShown = remember { mutableStateOf(false) }
        // The last callback casts the selection to SpecialReward and passes it, with the sheet
        // flag, to RewardSelectionCallback.
        AppUiUtils.RewardListScreen(
            rewards?.rewards,
            viewModel,
            { activity.onBackPressedDispatcher.onBackPressed() },
            { RewardSelectionCallback(activity, sheetShown, 0)(it as SpecialReward) },
        )
        // The sheet is composed only while the flag is set, so its state, scope, nav controller
        // and remembered values are new each time it opens.
        if (sheetShown.value) {
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            val navigator = rememberNavController()
            // Dismissing by swipe or outside tap clears the flag, which removes the sheet from
            // composition.
            ModalBottomSheet(onDismissRequest = { sheetShown.value = false }, sheetState = sheetState) {
                // Both close callbacks clear the same flag that dismissing does.
                SpecialRewardSheetContent(
                    viewModel.selectedReward,
                    scope,
                    sheetState,
                    { sheetShown.value = false },
                    viewModel,
                    remember { mutableStateOf(true) },
                    remember { mutableStateOf(false) },
                    remember { mutableStateOf(false) },
                    { sheetShown.value = false },
                    remember { mutableFloatStateOf(1f) },
                    navigator,
                )
            }
        }
    }

    /**
     * The wallet's graph: the saved list, a voucher's details and the expired list; over it the code
     * entry sheet, whose answer opens the voucher (voucherResult) and closes the sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Vouchers(activity: VoucherActivity) {
        // Remembered outside the sheet so the graph and the sheet's result share one controller.
        val navController = rememberNavController()
        val state = remember { mutableStateOf<Any?>(null) }
        // The graph starts on the vouchers route.
        NavHost(navController, startDestination = "vouchers") { VoucherNavGraph(activity, navController, state, 0)(this) }
        val viewModel = activity.viewModel
        // Visibility lives in the view model, so anything holding it can open or close the sheet.
        if (viewModel.sheetVisible.collectAsState().value) {
            val sheetState = rememberModalBottomSheetState()
            val redeemed = viewModel.redeemedVoucher.collectAsState()
            ModalBottomSheet(onDismissRequest = { viewModel.setSheetVisible(false) }, sheetState = sheetState) {
                // Remembered inside the sheet, so each opening starts with an empty code.
                val code = remember { mutableStateOf("") }
                // The field's error shows while it holds the code the backend refused; an edit clears it.
                val refused = viewModel.refusedCode.collectAsState().value == code.value
                // Closing from inside the sheet goes through the view model, just like a dismiss.
                VoucherContent(if (refused) 1 else 0, VoucherRedeemHandler(activity, 0), { viewModel.setSheetVisible(false) }, code)(this, currentComposer, 0)
            }
            // The effect restarts on each change of the redeemed voucher, including the reset to
            // null, which the check below skips.
            LaunchedEffect(redeemed.value) {
                if (redeemed.value != null) {
                    voucherResult(g2_2(sheetState), activity, redeemed, navController)
                    // Answered once: the next opening of the sheet waits for its own code.
                    viewModel.redeemedVoucher.value = null
                }
            }
        }
    }
}
