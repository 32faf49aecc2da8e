package com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction

import base.BaseActivity

/** A privacy request; while it is sent, back does nothing (NavigationAction kind 16). */
class PrivacyActionActivity : BaseActivity() {
    var isLoading = false
}
