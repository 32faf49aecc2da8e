/*
 * Tells the window whether its decor fits inside the system bars' insets.
 */
package ui

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.setFitsSystemWindows(fits: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, fits)
}
