package dialogs

import androidx.compose.runtime.MutableState
import app.discover.DiscoverFragment
import app.model.SettingsStore

/** Closing a Discover dialog; kind 3 is the loyalty card's welcome dialog, seen once per user. */
class DialogLambda(val kind: Int, val fragment: DiscoverFragment, val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            SettingsStore.usersettings.edit().putBoolean("${SettingsStore.currentUserId}_loyaltyCardWelcomeDialogSeen", true).apply()
        }
        shown.value = false
    }
}
