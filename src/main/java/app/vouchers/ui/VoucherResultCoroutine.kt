/*
 * Acts on the response to adding a voucher. A user referral voucher opens VoucherClaimedActivity
 * and finishes this activity. Any other voucher is selected in the view model, then r_2.n is
 * called with navController and "screen_details". In every case, including a null response or
 * voucher, it ends like progressHide: refresher.b, a half-second delay, then the sheet is hidden.
 */
package app.vouchers.ui

import R.g2_2
import T.s1_2
import android.content.Intent
import app.model.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherType
import androidx.navigation.NavHostController
import i2.r_2
import kotlinx.coroutines.delay

suspend fun voucherResult(
    refresher: g2_2,
    activity: VoucherActivity,
    responseState: s1_2<*>,
    navController: NavHostController
) {
    (responseState.value as AddNewVoucherResponse?).let { response ->
        response?.voucher?.let { voucher ->
            if (voucher.voucherType == VoucherType.USER_REFERRAL) {
                // A missing IS_ONBOARDING entry defaults to false, and a stored value that is not
                // a Boolean throws ClassCastException.
                val isOnBoarding =
                    activity.viewModel.savedStateHandle.get<Any?>("IS_ONBOARDING") as Boolean? ?: false
                val intent = Intent(activity, VoucherClaimedActivity::class.java)
                intent.putExtra("voucher", voucher)
                intent.putExtra("IS_ONBOARDING", isOnBoarding)
                activity.startActivity(
                    intent,
                    ActivityTransitions.animationOptions(
                        activity,
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_right
                    )
                )
                // This activity is finished after startActivity, so it does not stay under the
                // claimed screen.
                activity.finish()
            } else {
                // The voucher is selected before r_2.n is called with the details route.
                activity.viewModel.selectVoucher(voucher.id)
                r_2.n(navController, "screen_details", null, 6)
            }
        }
    }
    refresher.b()
    delay(500)
    activity.viewModel.setSheetVisible(false)
}
