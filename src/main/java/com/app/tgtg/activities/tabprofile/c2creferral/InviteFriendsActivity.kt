/*
 * Picks the referral screen once, at creation. The rewards earned, counted as none when the
 * response or its details are missing, are checked against the view model's maximum to choose the
 * start route of a Compose navigation host whose graph InviteShareHandler builds. Back goes
 * through a NavigationAction callback, and a companion function shows the referral info dialog.
 */
package com.app.tgtg.activities.tabprofile.c2creferral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.user.NavigationAction
import base.BaseActivity
import com.app.tgtg.R
import sharing.SharingService
import X6.InviteFriendsViewModel
import X6.InviteShareHandler

/**
 * Invite friends: the referral screen, ongoing while rewards are left to earn, else completed; an
 * invite shares a link to the app.
 */
class InviteFriendsActivity : BaseActivity() {
    val viewModel: InviteFriendsViewModel by viewModels()

    /**
     * Built from the activity component on first use.
     */
    val sharingService: SharingService by lazy { activityComponent.createActivityHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 10))
        val details = viewModel.getReferralResponse()?.c2cReferralRewardDetails
        // With a maximum of 3, earning 3 starts on the completed screen and earning 2 on the
        // ongoing one; a missing response counts as 0.
        val completed = (details?.c2cReferralEarnedRewards ?: 0) >= viewModel.getMaxRewards()
        setContent {
            MaterialTheme {
                NavHost(rememberNavController(), if (completed) "screen_completed" else "screen_ongoing") {
                    InviteShareHandler(this@InviteFriendsActivity, 1).invoke(this)
                }
            }
        }
    }

    companion object {
        /** How referrals work. */
        @JvmStatic
        fun showReferralInfo(activity: InviteFriendsActivity) {
            // The OK button has no listener, so it only closes the dialog.
            AlertDialog.Builder(activity).setTitle(R.string.invite_title).setMessage(R.string.invite_info)
                .setPositiveButton(R.string.recommend_store_ok, null).show()
        }
    }
}
