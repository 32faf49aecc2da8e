/*
 * Hosts the rating flow in a navigation host fragment and gives the window a white status bar with
 * dark icons. onCreate fetches the token manager from the activity component before calling the
 * superclass, then inflates the layout, resolves the navigation host and styles the status bar.
 * onResume then points the token manager's session-expiry callback at this activity.
 */
package com.app.tgtg.activities.rating

import base.BaseActivity
import U0.InsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import com.app.tgtg.R
import e8.hideSystemWindow
import javax.inject.Inject
import o1.ColorHelper
import app.dispatch2.DispatchFunction
import y1.InsetsControllerApi20
import y1.InsetsControllerApi23
import y1.InsetsControllerApi26
import y1.InsetsControllerApi30
import settings.TokenManager

class RatingActivity : BaseActivity(5) {

    @Inject
    lateinit var tokenManager: TokenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // onResume writes to this lateinit field, so it must be set here, because touching it
        // unset throws UninitializedPropertyAccessException.
        tokenManager = activityComponent.singletonComponent.tokenManagerProvider.get() as TokenManager
        super.onCreate(savedInstanceState)

        window.hideSystemWindow(false)

        setContentView(R.layout.activity_rating)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_rating_fragment) as NavHostFragment
        navHostFragment.navController

        // statusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ColorHelper.getColor(resources, R.color.white)

        // Pick the insets controller implementation that fits the platform version
        val currentWindow = window
        val viewWrapper = SoftwareKeyboardControllerCompat(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val insetsController: InsetsController
        if (sdkInt >= 30) {
            val controller = InsetsControllerApi30(currentWindow.insetsController, viewWrapper)
            insetsController = controller
            controller.window = currentWindow
        } else {
            insetsController = if (sdkInt >= 26) {
                InsetsControllerApi26(currentWindow, viewWrapper)
            } else if (sdkInt >= 23) {
                InsetsControllerApi23(currentWindow, viewWrapper)
            } else {
                InsetsControllerApi20(currentWindow, viewWrapper)
            }
        }
        // Dark status bar icons, so they stay visible against the white color set above.
        insetsController.setAppearanceLightStatusBars(true)
    }

    override fun onResume() {
        super.onResume()
        // This is reassigned on every resume, so tokenManager's session-expiry callback refers to this
        // instance while it is in the foreground.
        tokenManager.onSessionExpired = DispatchFunction(this, 27)
    }

    companion object {
        const val NO_RESULT = 0
    }
}
