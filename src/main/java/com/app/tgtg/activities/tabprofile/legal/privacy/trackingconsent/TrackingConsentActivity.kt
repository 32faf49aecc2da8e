package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import androidx.activity.viewModels
import base.BaseActivity
import infoviews.TrackingConsentViewModel
import tracking.EventTrackingManager

/** The tracking consent settings; back while opted in saves an opt-out (NavigationAction kind 17). */
class TrackingConsentActivity : BaseActivity() {
    private val screenModel: TrackingConsentViewModel by viewModels()

    fun getViewModel(): TrackingConsentViewModel = screenModel

    val eventTrackingManager: EventTrackingManager
        get() = activityComponent.singletonComponent.eventTrackingManagerProvider.get() as EventTrackingManager

    /** Tells the opener the consent was answered. */
    fun handleClose() = setResult(RESULT_OK)
}
