package com.app.tgtg.activities.tabprofile.c2creferral

import androidx.appcompat.app.AppCompatActivity

/** The referral screen; written here only so deep links can open it (its own area fills it in). */
class InviteFriendsActivity : AppCompatActivity()
