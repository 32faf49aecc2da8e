/*
 * Window helpers: one sets the status bar's colour and icon contrast, the other tells tablets
 * apart by screen-size class.
 */
package utils

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

object WindowUtils {
    /**
     * Colours the status bar; lightStatusBar gives it dark icons.
     */
    fun setStatusBarColor(window: Window, context: Context, colorRes: Int, lightStatusBar: Boolean) {
        window.statusBarColor = ContextCompat.getColor(context, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    /**
     * The infix and binds tighter than >=, so the size bits are masked first; both large and
     * xlarge sizes count as a tablet.
     */
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
