package com.app.tgtg.activities.tabmepage.settings.hiddenstores

import androidx.appcompat.app.AppCompatActivity

/** The unlocked hidden stores; written here only so deep links can open it (its own area fills it in). */
class HiddenStoresActivity : AppCompatActivity()
