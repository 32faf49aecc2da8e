/*
 * Inflates its layout, then starts three coroutines in lifecycleScope: two pass each value from
 * AccountViewModel's navigation and results flows to an EmailAccessCallback, and one runs an
 * EmailAccessFlowCollector. The continue and back buttons are also routed through
 * EmailAccessCallback instances, each picked by an integer, and system back goes through a
 * BackNavCallback. setEmailError shows or hides the error label.
 */
package com.app.tgtg.activities.login.email

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.backnav.BackNavCallback
import app.login.account.AccountViewModel
import app.login.email.EmailAccessCallback
import app.login.email.EmailAccessFlowCollector
import app.ui.extensions.ViewExtensions
import base.BaseActivity
import databinding.ActivityEmailAccessBinding
import kotlinx.coroutines.launch

/**
 * E-mail sign-in, first step: the user's e-mail, for which the backend sends a code.
 */
class EmailAccessActivity : BaseActivity() {
    /**
     * Null until onCreate; setEmailError dereferences it with !!, so calling that earlier throws.
     */
    var binding: ActivityEmailAccessBinding? = null

    /**
     * Kept as a Lazy; the first read of value, in onCreate, fetches or creates the activity-scoped
     * view model.
     */
    val viewModelLazy: Lazy<AccountViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEmailAccessBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val viewModel = viewModelLazy.value
        // A fresh callback is built for every emitted value.
        lifecycleScope.launch { viewModel.navigation.collect { EmailAccessCallback(this@EmailAccessActivity, 0)(it) } }
        lifecycleScope.launch { viewModel.results.collect { EmailAccessCallback(this@EmailAccessActivity, 1)(it) } }
        lifecycleScope.launch { with(EmailAccessFlowCollector(this@EmailAccessActivity)) { collect() } }
        ViewExtensions.setOnClick(binding.continueButton, EmailAccessCallback(this, 2))
        ViewExtensions.setOnClick(binding.backButton, EmailAccessCallback(this, 3))
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 12))
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden label takes no space.
     */
    fun setEmailError(show: Boolean) {
        binding!!.emailError.visibility = if (show) View.VISIBLE else View.GONE
    }
}
