package com.app.tgtg.activities.tabprofile.c2creferral.v25

import androidx.appcompat.app.AppCompatActivity

/** The referral screen; written here only so the profile menu can open it (its own area fills it in). */
class InviteFriendsActivity : AppCompatActivity()
