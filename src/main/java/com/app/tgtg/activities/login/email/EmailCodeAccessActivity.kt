/*
 * Inflates its layout, then starts three coroutines in lifecycleScope: two forward
 * AccountViewModel's navigation and results flows to EmailCodeAccessCallback instances, and one
 * runs an EmailCodeFlowCollector. The hint, clear and back buttons each get an
 * EmailCodeAccessCallback picked by an integer. Code input is checked on every text change through
 * one ViewActionHandler, while the keyboard action goes to a separate listener; system back goes
 * through a BackNavCallback.
 */
package com.app.tgtg.activities.login.email

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.backnav.BackNavCallback
import app.login.account.AccountViewModel
import app.login.email.EmailCodeAccessCallback
import app.login.email.EmailCodeEditorActionListener
import app.login.email.EmailCodeFlowCollector
import app.obnedor.callbacks.ViewActionHandler
import app.ui.extensions.ViewExtensions
import base.BaseActivity
import databinding.ActivityEmailCodeAccessBinding
import kotlinx.coroutines.launch

/**
 * E-mail sign-in, second step: the code the backend sent; the right one signs the user in.
 */
class EmailCodeAccessActivity : BaseActivity() {
    /**
     * Null until onCreate assigns it, just after inflation.
     */
    var binding: ActivityEmailCodeAccessBinding? = null

    /**
     * Activity-scoped, so it survives configuration changes.
     */
    val viewModel: AccountViewModel by viewModels()

    /** Wrong codes so far; the fourth ends the attempt. */
    var wrongCodeAttempts = 0

    /**
     * Returns the same view model, for the collaborators that receive this activity.
     */
    fun authViewModel(): AccountViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEmailCodeAccessBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Each emitted value gets a newly built callback; lifecycleScope stops collecting on
        // destroy.
        lifecycleScope.launch { viewModel.navigation.collect { EmailCodeAccessCallback(this@EmailCodeAccessActivity, 0)(it) } }
        lifecycleScope.launch { viewModel.results.collect { EmailCodeAccessCallback(this@EmailCodeAccessActivity, 1)(it) } }
        lifecycleScope.launch { with(EmailCodeFlowCollector(this@EmailCodeAccessActivity)) { collect() } }
        ViewExtensions.setOnClick(binding.hintButton, EmailCodeAccessCallback(this, 2))
        ViewExtensions.setOnClick(binding.clearButton, EmailCodeAccessCallback(this, 3))
        ViewExtensions.setOnClick(binding.backButton, EmailCodeAccessCallback(this, 4))
        // Built once and reused for every change to the input.
        val codeCheck = ViewActionHandler(11, this, binding.codeInput)
        // doAfterTextChanged runs after each edit and passes the Editable, which may be null.
        binding.codeInput.doAfterTextChanged { codeCheck(it) }
        // The keyboard action button is handled here, apart from the text-change check.
        binding.codeInput.setOnEditorActionListener(EmailCodeEditorActionListener(this, binding.codeInput))
        // Registered with the activity as lifecycle owner, so it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 13))
    }
}
