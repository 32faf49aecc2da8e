package app.di

import android.os.Bundle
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

    companion object
}
