package app.di

import android.app.Activity
import android.os.Bundle
import app.model.ExitTransitionBuilder
import app.model.TabSection
import navigation.ActivityNavigator
import base.BaseActivity
import com.app.tgtg.activities.login.SplashActivity

/**
 * Base of the splash screen, which injects it before it is created; its companion holds the
 * app's navigation helpers.
 */
open class ItemNavigator(kind: Int) : BaseActivity(kind) {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (kind == 3) {
            activityComponent.injectSplashActivity(this as SplashActivity)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Leaves for the main screen on [tab]. */
        fun openTab(activity: Activity, tab: TabSection) {
            val builder = ExitTransitionBuilder(activity)
            builder.selectTab(tab)
            builder.start()
        }

        /** Opens a page of the app's web content ([name] says which) with its title. */
        fun openUrl(activity: Activity, name: String, url: String?, titleRes: Int) =
            ActivityNavigator.openWebView(activity, name, url, titleRes)
    }
}
