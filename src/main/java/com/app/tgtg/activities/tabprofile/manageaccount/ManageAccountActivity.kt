/*
 * Hosts the account menu as a Compose navigation graph. onCreate first registers the back-press
 * callback with the dispatcher, then sets a NavHost that starts at "screen_list" and takes its
 * destinations from ManageAccountMenuAction.
 */
package com.app.tgtg.activities.tabprofile.manageaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.user.NavigationAction
import base.BaseActivity
import manageaccount.ManageAccountMenuAction
import manageaccount.ManageAccountViewModel

/** The account menu: its list screen, built by ManageAccountMenuAction's graph. */
class ManageAccountActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: ManageAccountViewModel by viewModels()

    val backPressedCallback = NavigationAction(this, 19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses reach this callback ahead of the activity's default finish.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setContent {
            // The builder lambda passes its NavGraphBuilder to the object that
            // ManageAccountMenuAction returns. "screen_list" must be one of the routes it adds, or
            // NavHost throws.
            NavHost(rememberNavController(), startDestination = "screen_list", builder = { ManageAccountMenuAction(this@ManageAccountActivity, 0)(this) })
        }
    }
}
