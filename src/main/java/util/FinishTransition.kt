package util

import android.app.Activity

/** The screen's closing transition; without [animate] the activity closes with no animation. */
class FinishTransition(private val activity: Activity) : Runnable {
    var animate = true

    @Suppress("DEPRECATION")
    override fun run() {
        if (!animate) activity.overridePendingTransition(0, 0)
    }
}
