/*
 * Supplies the composable content for the list and expired voucher routes, chosen by kind. Each
 * branch reads a view model list through l0_2.K with the composer and passes its value, together
 * with callbacks, to a shared UI function. Kind 0 gives VoucherListContent two
 * VoucherActivityAction instances, a kind 0 VoucherSelectHandler and an ActionDispatcher. Kind 1
 * gives ExpiredVoucherListContent a kind 1 VoucherSelectHandler and a kind 3
 * VoucherActivityAction. The same activity and navController reach every callback.
 */
package app.vouchers.ui

import Gc.o_2
import R.l0_2
import T.n_2
import app.obnedor.callbacks.ActionDispatcher
import app.ui.AppUiHelpers
import app.ui2.AppUiUtils
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import z.r_2

class VoucherScreenContent(
    val kind: Int,
    val navController: NavHostController,
    val activity: VoucherActivity,
) : o_2<Any?, Any?, Any?, Any?, Any> {
    /**
     * The four arguments are cast in order to r_2, NavBackStackEntry, n_2 and Number. Any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // kind 0 draws the voucher list, other kinds the expired vouchers
        when (kind) {
            0 -> {
                val p = p1 as r_2
                val navBackStack = p2 as NavBackStackEntry
                val composer = p3 as n_2
                (p4 as Number).toInt()
                // voucherList is read through l0_2.K with this composer, and only its current
                // value is passed on.
                val savedVouchersData = l0_2.K(activity.viewModel.voucherList, composer)
                val savedVouchers = savedVouchersData.value
                // The two VoucherActivityAction callbacks share the activity and differ only in
                // kind, 0 and 1, filling the second and third parameters.
                val it = VoucherActivityAction(activity, 0)
                val it2 = VoucherActivityAction(activity, 1)
                val voucherSelect = VoucherSelectHandler(0, navController, activity)
                val navigateToEmailScreen =
                    ActionDispatcher(27, navController, activity)
                AppUiHelpers.VoucherListContent(
                    savedVouchers,
                    it,
                    it2,
                    voucherSelect,
                    navigateToEmailScreen,
                    composer,
                    0
                )
            }

            else -> {
                val animatedVisibilityScope = p1 as r_2
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as n_2
                (p4 as Number).toInt()
                // This reads expiredVoucherList instead of voucherList, which is the only data
                // difference from kind 0.
                val expiredVouchersData = l0_2.K(activity.viewModel.expiredVoucherList, composer)
                val expiredVouchers = expiredVouchersData.value
                // Kind 1 means a selection from the expired list runs VoucherSelectHandler's
                // non-zero branch.
                val voucherSelect = VoucherSelectHandler(1, navController, activity)
                val continueShopping2 =
                    VoucherActivityAction(activity, 3)
                AppUiUtils.ExpiredVoucherListContent(
                    expiredVouchers,
                    voucherSelect,
                    continueShopping2,
                    composer,
                    0
                )
            }
        }
        return Unit
    }
}
