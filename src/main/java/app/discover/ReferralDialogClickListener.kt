package app.discover

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.model.SettingsStore
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.UserId

/**
 * The invite popup's buttons: kind 0 (invite) and 1 (not now) both close the popup and store that
 * the current round was seen, so a later round's popup does not come back; invite then opens the
 * profile tab, where the referral card is.
 */
class ReferralDialogClickListener(
    val fragment: DiscoverFragment,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val round = when {
            fragment.viewModel().isSecondReferralRound() -> "SecondRound"
            fragment.viewModel().isThirdReferralRound() -> "ThirdRound"
            else -> null
        }
        if (round != null) {
            if (SettingsStore.currentUserId == null) {
                SettingsStore.currentUserId = SettingsStore.settings.getString("currentUserId", null)?.let { UserId(it) }
            }
            SettingsStore.usersettings.edit()
                .putBoolean("${SettingsStore.currentUserId}_userReferralWelcomeDialog${round}Seen", true)
                .apply()
        }
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
        }
    }
}
