package com.app.tgtg.activities.tabmepage.settings

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.model.ActivityTransitions
import base.BaseActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import kotlinx.coroutines.launch
import settingsscreen.SettingsViewModel.Destination

/** The voucher screen, named by class until it is part of the build (it waits in the README's list). */
private const val VOUCHER_SCREEN = "com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity"

/** Opens what the settings menu asked for. */
internal fun SettingsActivity.open(destination: Destination) {
    when (destination) {
        Destination.BACK -> finish()
        Destination.PAYMENT_CARDS -> startActivity(Intent(this, PaymentOptionsActivity::class.java), ActivityTransitions.makeOptions(this))
        Destination.NOTIFICATIONS -> startActivity(Intent(this, NotificationSettingsActivity::class.java), ActivityTransitions.makeOptions(this))
        Destination.LOGGED_OUT -> {
            // Login becomes the task's only screen, so back cannot return to the signed-in app.
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("unauthorized", false)
            intent.putExtra("deleted", false)
            intent.putExtra("fromLogout", true)
            startActivity(intent)
            finish()
        }
        Destination.MY_PROFILE -> startActivity(Intent(this, AccountDetailsActivity::class.java), ActivityTransitions.makeOptions(this))
        Destination.UNLOCKED_STORES -> startActivity(Intent(this, HiddenStoresActivity::class.java), ActivityTransitions.makeOptions(this))
        Destination.VOUCHERS -> startActivity(Intent().setClassName(this, VOUCHER_SCREEN), ActivityTransitions.makeOptions(this))
    }
}

/** Keeps the top bar below the status bar and the bottom view above the navigation bar. */
internal fun BaseActivity.applyInsets(top: View, bottom: View) {
    lifecycleScope.launch {
        insets.collect {
            top.setPadding(top.paddingLeft, it.top, top.paddingRight, top.paddingBottom)
            bottom.setPadding(bottom.paddingLeft, bottom.paddingTop, bottom.paddingRight, it.bottom)
        }
    }
}
