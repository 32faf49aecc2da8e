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

    /** More extras the main screen takes along (a purchase's, for its launch screen). */
    var extras: android.os.Bundle? = null

    /** Finishes the current activity once the main screen is started (launch). */
    var finishCurrent = false

    /** The compiled form with a default mask: the launch screen, animation and task flags. */
    constructor(
        activity: Activity, purchaseDetails: String?, launchScreen: LaunchScreen?, a: Any?, b: Any?,
        animate: Boolean, clearTask: Boolean, defaults: Int,
    ) : this(activity) {
        this.purchaseDetails = purchaseDetails
        this.launchScreen = launchScreen
        this.animate = animate
        this.clearTask = clearTask
    }

    fun withTab(tab: TabSection) = selectTab(tab)

    fun launch() {
        start()
        if (finishCurrent) activity.finish()
    }

    fun setLaunchScreen(screen: LaunchScreen) {
        launchScreen = screen
    }

    fun setTab(tab: TabSection) = selectTab(tab)

    fun selectTab(tab: TabSection) {
        this.tab = tab
    }

    fun start() {
        val intent = Intent(activity, MainActivity::class.java).putExtras(extras ?: android.os.Bundle()).putExtra(MainActivity.EXTRA_TAB, tab.name)
            .putExtra("LAUNCH_SCREEN", launchScreen?.name).putExtra("PURCHASE_DETAILS", purchaseDetails)
        intent.addFlags(
            if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        activity.startActivity(intent)
        if (animate) activity.overridePendingTransition(enterAnim, exitAnim) else activity.overridePendingTransition(0, 0)
    }
}
