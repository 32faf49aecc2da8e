/*
 * Settings screen that turns menu taps and back presses into view-model calls and opens whatever
 * destination the view model emits. The unlocked-stores entry is hidden in business mode. The
 * payment-cards entry shows an expired-payment marker that is refreshed on every resume. Taps on
 * the version label are counted, along with the time of the last tap.
 */
package com.app.tgtg.activities.tabmepage.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import base.BaseActivity
import com.app.tgtg.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsBinding
import extensions.onMenuClick
import preferences.AppSettings
import settingsscreen.SettingsViewModel
import systembars.applyStatusBar

@AndroidEntryPoint
class SettingsActivity : BaseActivity() {

    val viewModelDelegate = viewModels<SettingsViewModel>()
    private val viewModel: SettingsViewModel by viewModelDelegate

    private lateinit var binding: SettingsBinding

    private var savedCount = defaultValue
    private var savedTimestamp = defaultValue.toLong()


    /**
     * Back is handed to the view model, as is the toolbar back button, so the view model decides
     * where to go instead of the activity finishing itself.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.applyStatusBar(this, R.color.colorBackground, true)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.appBar.titleView.setText(R.string.settings_screen_title)
        // A missing isBusinessMode flag reads as false, so the entry shows by default.
        binding.miUnlockedStores.isVisible =
            !AppSettings.settings.getBoolean("isBusinessMode", false)
        binding.tvVersion.text = "24.9.10 (21029)"
        binding.appBar.backButton.setOnClickListener { viewModel.onBackPressed() }
        binding.miMyProfile.onMenuClick { viewModel.myProfileClicked() }
        binding.miPaymentCards.onMenuClick { viewModel.paymentCardsSelected() }
        binding.miVouchers.onMenuClick { viewModel.vouchersClicked() }
        binding.miNotificationSettings.onMenuClick { viewModel.notificationSettingsClicked() }
        binding.miUnlockedStores.onMenuClick { viewModel.unlockedStoresClicked() }
        binding.miLogout.onMenuClick { viewModel.logoutClicked() }
        binding.tvVersion.setOnClickListener {
            // Each tap adds one and overwrites the timestamp; three taps leave savedCount at 3
            // with the last tap's time.
            savedCount++
            savedTimestamp = System.currentTimeMillis()
        }
        applyInsets(binding.appBar.toolbar, binding.tvVersion)
        // Navigation runs only through this lifecycle-bound observer, so a destination emitted
        // while the screen is stopped is delivered on restart.
        viewModel.destination.observe(this) { open(it) }
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume, so the marker updates after the user returns from editing cards.
        binding.miPaymentCards.setExpiredPaymentBreadcrumb(viewModel.appData.currentUser().hasExpiredPaymentMethods)
    }

    companion object {
        const val defaultValue = 0
    }
}
