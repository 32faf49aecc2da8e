/*
 * Hosts a Compose screen backed by TorlaNiaViewModel. onCreate colors the status bar, registers
 * the back callback, runs setupActivity and then sets the content. Each onResume either asks the
 * view model for rewards or shows a toast.
 */
package com.app.tgtg.activities.tabmepage.settings.torlania

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import base.BaseActivity
import content.ScreenContent
import lambda.ComposableBlock
import app.user.NavigationAction
import app.torlania.viewmodel.TorlaNiaViewModel
import screen.ScreenHost
import app.model.ImageLoader
import utils.WindowUtils

class TorlaNiaActivity : BaseActivity(4) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: TorlaNiaViewModel by viewModels()

    val backPressedCallback = NavigationAction(this, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setStatusBarColor(window, this, 2131100808, true)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        this.setupActivity()

        ScreenHost.setContent(this, ComposableBlock(true, 231014467, ScreenContent(this, 24)))
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so returning to the screen refetches rewards; when it
        // returns false, nothing is fetched and only the toast appears.
        if (ImageLoader.isNetworkAvailable(this)) {
            viewModel.fetchRewards()
        } else {
            // DEFAULT_VALUE is 0, which Toast treats as LENGTH_SHORT.
            Toast.makeText(
                this,
                getString(2132017990),
                DEFAULT_VALUE
            ).show()
        }
    }
}
