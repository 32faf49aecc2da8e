package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import base.BaseActivity

/** One tracking partner's details; back leaves it (NavigationAction kind 18). */
class TrackingConsentDetailActivity : BaseActivity()
