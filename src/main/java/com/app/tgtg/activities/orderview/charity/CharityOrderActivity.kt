package com.app.tgtg.activities.orderview.charity

import base.BaseActivity
import databinding.ActivityCharityOrderBinding

/** A charity order's screen; its content comes with the charity order view. */
class CharityOrderActivity : BaseActivity() {
    val binding by lazy { ActivityCharityOrderBinding(this) }
}
