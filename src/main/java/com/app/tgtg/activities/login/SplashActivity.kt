/*
 * Decides where the app goes at launch. A logged-in user must have tracking consent before
 * startSplashFlow runs, and SplashFragments asks for it when it is missing. startSplashFlow
 * observes LoadingController's navigation event, starts loading and schedules a timeout three
 * seconds later. A logged-out user goes straight to LoginActivity through navigateToLogin, which
 * reads the "DEEP_LINK" entry from the view model's saved state. Deep links from Firebase Dynamic
 * Links and AppsFlyer are passed to the view model. onResume routes session expiry back to login
 * and passes Play update info to the view model.
 */
package com.app.tgtg.activities.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import consent.SplashFragments
import deeplinks.DeepLinkTypes
import dialogs.DialogThemes
import app.di.ItemNavigator as SplashBase
import preferences.saveString
import preferences.AppSettings
import settings.TokenManager
import settings.TrackingSettingsManager
import com.google.android.play.core.appupdate.AppUpdateManager as ComposeUpdater
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.model.ActivityTransitions
import loading.LoadingController
import app.util.updateLargeWidgets
import app.util.updateSmallWidgets

class SplashActivity : SplashBase(3) {


    companion object {
        const val DEFAULT_STATE = 0
    }

    val viewModel: LoadingController by viewModels()

    lateinit var tokenManager: TokenManager

    lateinit var trackingSettingsManager: TrackingSettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views created there, and
        // dialogs are given the same theme id.
        setTheme(2132082836)
        super.onCreate(savedInstanceState)
        DialogThemes.theme = 2132082836

        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { linkData ->
                viewModel.onDynamicLink(linkData)
            }
            .addOnSuccessListener(this) {
            }
        // The listener is registered on the shared AppsFlyer instance, not on this activity.
        AppsFlyerLib.getInstance().subscribeForDeepLink(
            DeepLinkListener { result ->
                viewModel.onAppsFlyerDeepLink(result)
            }
        )

        updateManager = AppUpdateManagerFactory.create(this)

        if (viewModel.userRepository.session.isLoggedIn()) {
            // Tracking consent has to be answered before the splash flow continues
            if (trackingSettingsManager.isConsentGiven()) {
                startSplashFlow()
            } else {
                SplashFragments.show(
                    supportFragmentManager,
                    viewModel.savedStateHandle.get<DeepLinkTypes>("DEEP_LINK") != null,
                    true,
                    null
                ) {
                    startSplashFlow()
                }
            }
        }
        else {
            navigateToLogin()
        }
    }


    /**
     * Assigned in onCreate and read in onResume, which always runs after onCreate.
     */
    private lateinit var updateManager : ComposeUpdater


    private fun startSplashFlow() {
        // Each destination refreshes both widget sizes, is started, and then finishes the splash
        // screen so Back does not return here.
        viewModel.navigationEvent.observe(this) { destination ->
            // Signed in, the favourites widgets show the user's favourites again.
            updateLargeWidgets(this)
            updateSmallWidgets(this)
            startActivity(destination)
            finish()
        }
        viewModel.startLoading()
        // The view model receives this timeout after 3000 ms whether or not a destination has
        // already been emitted.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.onLoadingTimeout()
        },3000L)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume, so an expired session sends the user from this activity to
        // login.
        tokenManager.onSessionExpired = {
            navigateToLogin()
        }

        updateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
            viewModel.onUpdateInfo(updateInfo)
        }
    }


    private fun navigateToLogin() {
        // Stays false when no deep link is stored, so a plain login launch carries FROM_WIDGET
        // false.
        var deepLinkFromWidget: Boolean? = false
        viewModel.savedStateHandle.get<DeepLinkTypes>("DEEP_LINK")?.let { deepLinkIntent ->
            // Both codes are always written, so a code from an earlier link is cleared
            val voucherCode = (deepLinkIntent as? DeepLinkTypes.VoucherDeepLink)?.code
            AppSettings.appsettings.saveString("deeplink_voucher_code", voucherCode)
            val referralCode = (deepLinkIntent as? DeepLinkTypes.ReferralDeepLink)?.code
            AppSettings.appsettings.saveString("deeplink_referral_code", referralCode)
            // Passing the link's fromWidget flag lets LoginActivity tag its landing event with the
            // Widget source.
            deepLinkFromWidget = deepLinkIntent.fromWidget
            startActivity(Intent(this, LoginActivity::class.java).apply {
                putExtra("FIRST_RUN", false)
                putExtra("FROM_DEEP_LINK", true)
                putExtra("FROM_WIDGET", deepLinkFromWidget)
            }, ActivityTransitions.animationOptions(this, 2130772026, 2130772032))
            finish()
        } ?: run {
            // Without a deep link, the login screen opens with the same transition and
            // FROM_DEEP_LINK set to false.
            startActivity(
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("FIRST_RUN", false)
                    putExtra("FROM_DEEP_LINK", false)
                    putExtra("FROM_WIDGET", deepLinkFromWidget)
                },
                ActivityTransitions.animationOptions(this, 2130772026, 2130772032))
            finish()

        }

    }




}
