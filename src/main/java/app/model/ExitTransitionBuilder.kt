package app.model

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.main.MainActivity

/**
 * Leaves a screen for the main screen on the chosen tab; [clearTask] closes the screens below it.
 */
class ExitTransitionBuilder(val activity: Activity) {
    private var tab = TabSection.DISCOVER
    var animate = true
    var enterAnim = 0
    var exitAnim = 0
    var clearTask = false
    private var launchScreen: LaunchScreen? = null
    var purchaseDetails: String? = null

    fun setLaunchScreen(screen: LaunchScreen) {
        launchScreen = screen
    }

    fun setTab(tab: TabSection) = selectTab(tab)

    fun selectTab(tab: TabSection) {
        this.tab = tab
    }

    fun start() {
        val intent = Intent(activity, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB, tab.name)
            .putExtra("LAUNCH_SCREEN", launchScreen?.name).putExtra("PURCHASE_DETAILS", purchaseDetails)
        intent.addFlags(
            if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        activity.startActivity(intent)
        if (animate) activity.overridePendingTransition(enterAnim, exitAnim) else activity.overridePendingTransition(0, 0)
    }
}
