/*
 * Handles a voucher selection given as a String. Both kinds call r_2.n with navController and
 * "screen_details", then select that voucher in the view model. A non-String argument throws
 * ClassCastException.
 */
package app.vouchers.ui

import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import androidx.navigation.NavHostController
import i2.r_2

class VoucherSelectHandler(
    val kind: Int,
    val navController: NavHostController,
    val activity: VoucherActivity,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val home = p1 as String
        when (kind) {
            0 -> {
                r_2.n(navController, "screen_details", null, 6)
                activity.viewModel.selectVoucher(home)
            }

            else -> {
                r_2.n(navController, "screen_details", null, 6)
                activity.viewModel.selectVoucher(home)
            }
        }
        return Unit
    }
}
