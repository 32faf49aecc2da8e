/*
 * Calls b on the refresher, waits half a second, then hides the voucher sheet through the view
 * model.
 */
package app.vouchers.ui

import R.g2_2
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.delay

suspend fun progressHide(
    refresher: g2_2,
    activity: VoucherActivity
) {
    refresher.b()
    delay(500)
    activity.viewModel.setSheetVisible(false)
}
