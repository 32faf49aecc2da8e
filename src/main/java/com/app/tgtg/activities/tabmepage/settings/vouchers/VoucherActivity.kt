/*
 * Hosts a Compose screen backed by VoucherViewModel, which viewModels() creates lazily and the
 * static getViewModel accessor hands out to other code.
 */
package com.app.tgtg.activities.tabmepage.settings.vouchers

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import content.ScreenContent
import lambda.ComposableBlock
import app.user.NavigationAction
import screen.ScreenHost
import app.model.ImageLoader
import utils.WindowUtils
import app.vouchers.ui.VoucherViewModel

class VoucherActivity : BaseActivity(5) {
    val viewModel: VoucherViewModel by viewModels()

    companion object {
        // @JvmStatic makes this callable from Java as VoucherActivity.getViewModel(activity), with
        // no companion instance.
        @JvmStatic
        fun getViewModel(activity: VoucherActivity): VoucherViewModel = activity.viewModel
    }

    val backPressedCallback = NavigationAction(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Here the content is set before the status bar color and setupActivity run, the reverse
        // of the order used in the TorlaNia screen.
        ScreenHost.setContent(this, ComposableBlock(true, -773531145, ScreenContent(this, 25)))
        WindowUtils.setStatusBarColor(window, this, 2131100808, true)
        this.setupActivity()
    }
}
