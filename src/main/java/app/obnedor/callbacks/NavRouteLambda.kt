/*
 * Renders a navigation route's content for a given kind: kind 4 shows the selected voucher or the
 * rewards list, depending on which activity it was built with. The secondary constructors only
 * reorder or omit arguments before reaching the primary one.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui2.AppUiUtils
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import T.compose

/**
 * A nav route's content (AnimatedContentScope, NavBackStackEntry, composer, changed), picked by
 * kind. Kind 4: the voucher details route of VoucherNavGraph (VoucherActivity, its state) or the
 * rewards list route (TorlaNiaActivity, its nav controller and state).
 */
class NavRouteLambda(
    val kind: Int,
    val activity: Any,
    val navController: NavHostController?,
    val state: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    constructor(kind: Int, activity: Any, state: Any?) : this(kind, activity, null, state)
    /**
     * Same fields with activity first; the argument order alone tells this apart from the primary
     * constructor.
     */
    constructor(activity: Any, kind: Int, navController: NavHostController, state: Any?) :
        this(kind, activity, navController, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The third argument must be a Composer, or the cast throws.
        val composer = p3 as Composer
        // Any kind other than 4 draws nothing and still returns Unit.
        when (kind) {
            4 -> composer.compose {
                // Anything that is not a VoucherActivity must be a TorlaNiaActivity, or the cast
                // in the other branch throws.
                if (activity is VoucherActivity) {
                    // The voucher chosen in the list (VoucherSelectHandler) before it opened this route.
                    val voucher = activity.viewModel.selectedVoucher.collectAsState().value
                    // With no voucher selected, the title is empty and the state line is left out.
                    Column(Modifier.padding(16.dp)) {
                        Text(voucher?.title ?: "")
                        if (voucher != null) Text(voucher.state.name)
                    }
                } else {
                    val rewardsActivity = activity as TorlaNiaActivity
                    val viewModel = rewardsActivity.viewModel
                    // Back goes through the activity's dispatcher, so its registered callbacks
                    // run; a picked reward is cast to SpecialReward and stored in the view model.
                    AppUiUtils.RewardListScreen(
                        viewModel.rewardsFlow.collectAsState().value?.rewards,
                        viewModel,
                        { rewardsActivity.onBackPressedDispatcher.onBackPressed() },
                        { viewModel.setSelectedReward(it as com.app.tgtg.model.remote.specialrewards.SpecialReward) },
                    )
                }
            }
        }
        return Unit
    }
}
