/*
 * Screen where the user asks for a full or partial refund. Each button passes its refund type to
 * requestRefund, and three view-model streams drive the buttons. Loading hides and disables both
 * buttons, a result hides the full-refund button, and an error makes both visible again. Back
 * simply finishes the screen.
 */
package com.app.tgtg.activities.tabmepage.contactus.autorefund

import app.compose2.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.app.tgtg.model.remote.support.RefundType
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAutoRefundBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import autorefund.AutoRefundViewModel

@AndroidEntryPoint
class AutoRefundActivity : BaseActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: ActivityAutoRefundBinding
    private val viewModel by viewModels<AutoRefundViewModel>()
    private val lazyValue = lazy { intent.extras }

    /** Shown while a request runs; back closes it with the screen. */
    val loadingDialog: Dialog by lazy { Dialog(this) }

    /**
     * Enabled from the start, so back always finishes the screen; it is removed again in
     * onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.requestRefundButton.setOnClickListener { requestRefund(RefundType.FULL_REFUND) }
        binding.partialRefundButton.setOnClickListener { requestRefund(RefundType.PARTIAL_REFUND) }
        binding.apply {
            // isInvisible keeps the buttons' space while the progress view shows, and disabling
            // them blocks a second request during loading.
            viewModel.loadingState.value.observe(this@AutoRefundActivity) {
                loading.isVisible = it
                requestRefundButton.isInvisible = it
                requestRefundButton.isEnabled = !it
                partialRefundButton.isInvisible = it
                partialRefundButton.isEnabled = !it
            }
            viewModel.resultState.value.observe(this@AutoRefundActivity) {
                requestRefundButton.isVisible = false
            }
            // Restores visibility only; the enabled state is left to the loading stream.
            viewModel.errorState().observe(this@AutoRefundActivity) {
                requestRefundButton.isInvisible = false
                partialRefundButton.isInvisible = false
            }
        }
        applyDefaultInsets()
    }

    private fun requestRefund(refundType: RefundType) {
        // Set on the main thread before the coroutine starts, so the buttons lock as soon as they
        // are tapped.
        viewModel.loadingState.value.value = true
        // Running in viewModelScope, the request outlives a configuration change but is cancelled
        // when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.requestRefund(refundType) }
    }


    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    companion object {
        const val defaultValue = 0
    }
}
