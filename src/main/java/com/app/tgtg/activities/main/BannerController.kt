package com.app.tgtg.activities.main

import android.view.View

/** Dismisses the banner shown over the main screen's tabs. */
class BannerController {
    fun dismiss(banner: View) {
        banner.visibility = View.GONE
    }
}
