package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit

import base.BaseActivity

/** Editing one of the account's details; back leaves it (NavigationAction kind 1). */
class EditDataActivity : BaseActivity()
