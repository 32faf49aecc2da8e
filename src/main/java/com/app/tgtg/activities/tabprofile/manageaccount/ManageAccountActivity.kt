package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.appcompat.app.AppCompatActivity

/** The account menu (job 21); written here only so deep links can open it (its own area fills it in). */
class ManageAccountActivity : AppCompatActivity()
