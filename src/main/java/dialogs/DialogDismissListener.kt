package dialogs

import android.app.Dialog
import android.view.View
import app.model.SettingsStore
import com.app.tgtg.model.remote.UserId

/**
 * A popup's close button. Kind 1 closes the voucher-earned popup and stores, per user, that it was
 * seen, so it does not show again.
 */
class DialogDismissListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        if (kind == 1) {
            if (SettingsStore.currentUserId == null) {
                SettingsStore.currentUserId = SettingsStore.settings.getString("currentUserId", null)?.let { UserId(it) }
            }
            SettingsStore.usersettings.edit()
                .putBoolean("${SettingsStore.currentUserId}_userReferralClaimedDialogSeen", true)
                .apply()
        }
    }
}
