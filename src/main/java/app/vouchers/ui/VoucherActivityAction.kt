package app.vouchers.ui

import app.model.ExitTransitionBuilder
import app.model.LaunchScreen
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/**
 * The wallet's actions, picked by kind: 0 leaves the wallet (as back does), 1 opens the code entry
 * sheet, 3 (the expired list's) goes on shopping on the main screen's Discover tab.
 */
class VoucherActivityAction(val activity: VoucherActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.viewModel.setSheetVisible(true)
            else -> {
                val builder = ExitTransitionBuilder(activity)
                builder.setLaunchScreen(LaunchScreen.FORCE_SHOW_DISCOVER)
                builder.start()
            }
        }
    }
}
