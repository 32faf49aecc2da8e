/*
 * Binds the settings screen, inflated detached: its top bar through the nested AppBar, the menu
 * items from profile to logout, and the version text.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.SettingsMenuItem

class SettingsBinding(private val rootView: View) : ViewBinding {
    /** The screen's top bar: back button and title. */
    class AppBar(root: View) {
        val toolbar: View = root.findViewById(R.id.toolbar)
        val backButton: ImageButton = root.findViewById(R.id.backButton)
        val titleView: TextView = root.findViewById(R.id.titleView)
    }

    /**
     * AppBar searches only inside the appBar view, so the toolbar, back button and title must lie
     * within it.
     */
    val appBar = AppBar(rootView.findViewById(R.id.appBar))
    val miMyProfile: SettingsMenuItem = rootView.findViewById(R.id.miMyProfile)
    val miPaymentCards: SettingsMenuItem = rootView.findViewById(R.id.miPaymentCards)
    val miVouchers: SettingsMenuItem = rootView.findViewById(R.id.miVouchers)
    val miNotificationSettings: SettingsMenuItem = rootView.findViewById(R.id.miNotificationSettings)
    val miUnlockedStores: SettingsMenuItem = rootView.findViewById(R.id.miUnlockedStores)
    val miLogout: SettingsMenuItem = rootView.findViewById(R.id.miLogout)
    /**
     * Every lookup runs at construction; a missing id throws because each property is non-null.
     */
    val tvVersion: TextView = rootView.findViewById(R.id.tvVersion)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * No parent is given, so the caller must attach root itself.
         */
        fun inflate(inflater: LayoutInflater): SettingsBinding =
            SettingsBinding(inflater.inflate(R.layout.activity_settings, null, false))
    }
}
