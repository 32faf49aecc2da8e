/*
 * Shows the sign-in landing screen and hands each sign-in button to AccountViewModel. It fades and
 * scales the logo in, then fades the title in, and logs a landing-presented event that is tagged
 * with a Widget source when the launching intent says so. Results come back two ways. The view
 * model's loginEvent delivers an Intent that this activity starts. onActivityResult passes the
 * Google sign-in result to the listener on the view model's Google helper, and gives every other
 * request code to the Facebook callback manager.
 */
package com.app.tgtg.activities.login

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity as HostActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import databinding.ActivityLoginBinding
import extensions.setOnSafeClickListener
import kotlinx.coroutines.launch
import model.ErrorDetails
import state.LoadingState
import app.model.AnimationListenerAdapter
import utils.WindowUtils
import app.login.account.AccountViewModel

class LoginActivity : HostActivity(10) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: ActivityLoginBinding

    private var fromDeepLink: Boolean? = null
    private var timestamp: Long = 0
    private var retryCount: Int = 0

    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowUtils.setStatusBarColor(window, this, android.R.color.transparent, true)
        binding.btnGoogle.visibility = View.VISIBLE
        viewModel.trackingSettingsManager.refreshSettings()
        // loadUserConfig runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch {
            viewModel.loadUserConfig()
        }
        // getBoolean yields false when the key is absent, and the whole expression is null only
        // when the intent or its extras are null.
        fromDeepLink = intent?.extras?.getBoolean("FROM_DEEP_LINK")
        // Comparing with true treats a missing extras bundle the same as a non-widget launch.
        if(intent?.extras?.getBoolean("FROM_WIDGET") == true) {
            val eventMap = mapOf(
                AnalyticsParam.SOURCE to "Widget",
            )
            viewModel.trackEvent(AnalyticsEvent.CORE_LANDING_PRESENTED, eventMap)
        }
        else {
            viewModel.trackEvent(AnalyticsEvent.CORE_LANDING_PRESENTED, null)
        }
        binding.ivLogo.animate().alpha(1F)
            .duration = 200
        val scaleAnimation =
            ScaleAnimation(0.4F, 0.9F, 0.5F, 1.2F, 1, 0.5F, 1, 0.8F)
        scaleAnimation.duration = 300
        // Without fillAfter the logo would snap back to its layout size when the 300 ms animation
        // ends.
        scaleAnimation.fillAfter = true
        // The title fades in only after the logo animation ends, so the two steps run in order.
        scaleAnimation.setAnimationListener(AnimationListenerAdapter(onEnd = {
            binding.tvTitle.animate().alpha(1F)
        }))
        binding.ivLogo.startAnimation(scaleAnimation)
        binding.btnFacebook.setOnSafeClickListener {
            viewModel.loginWithFacebook(this)
        }
        binding.btnGoogle.setOnSafeClickListener {
            viewModel.loginWithGoogle(this)
        }
        binding.btnEmail.setOnSafeClickListener {
            viewModel.loginWithEmail(this)
        }
        // On phones a tap on the logo closes the screen, while tablets ignore it.
        if (!WindowUtils.isTablet(this)) {
            binding.ivLogo.setOnClickListener {
                finish()
            }
        }
        // The observer is bound to this activity's lifecycle, so destinations are started only
        // while the activity is active.
        viewModel.loginEvent.observe(this) { destination ->
            startActivity(destination)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in intent; everything else goes to the Facebook callback manager
        if(requestCode == 4321) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    // If the view model has no Google helper, a successful result is dropped
                    // without notifying anyone.
                    viewModel.googleSignInHelper?.let { googleHelper ->
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            // getResult throws ApiException when sign-in failed. Both the
                            // null-account case and the exception report the same resource id.
                            val account = task.getResult(ApiException::class.java)
                            if (account != null) {
                                googleHelper.listener?.onSignInSuccess(account.idToken)
                            } else {
                                googleHelper.listener?.onSignInFailed(2132017989)
                            }
                        } catch (e: ApiException) {
                            googleHelper.listener?.onSignInFailed(2132017989)
                        }
                    }
                }
                // A cancelled sign-in is posted as an error state with code 4. Result codes other
                // than OK and CANCELED are ignored.
                Activity.RESULT_CANCELED -> {
                    viewModel.errorState.postValue(LoadingState(ErrorDetails(4, null)))
                }
            }
        } else {
            // The safe calls make this a no-op when there is no Facebook helper or callback
            // manager.
            viewModel.facebookLoginHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }


}
