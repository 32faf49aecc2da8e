package app.seltaria.ui

import android.content.res.Resources

/** The status bar's height in dp, which the flash-sale tooltip keeps clear of. */
object Insets {
    val top: Float
        get() {
            val resources = Resources.getSystem()
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id == 0) 0f else resources.getDimensionPixelSize(id) / resources.displayMetrics.density
        }
}
