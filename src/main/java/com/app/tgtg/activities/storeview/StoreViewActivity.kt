package com.app.tgtg.activities.storeview

import androidx.appcompat.app.AppCompatActivity

/** A store's page; written here only so deep links can open it (its own area fills it in). */
class StoreViewActivity : AppCompatActivity()
