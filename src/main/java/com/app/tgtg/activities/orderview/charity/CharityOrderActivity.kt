package com.app.tgtg.activities.orderview.charity

import base.BaseActivity

/** A charity order's screen; its content comes with the charity order view. */
class CharityOrderActivity : BaseActivity()
