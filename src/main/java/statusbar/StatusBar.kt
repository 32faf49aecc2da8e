package statusbar

import android.app.Activity
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Colours the status bar; [switchWindowDecorFitsSystemWindows] lets the content sit below it. */
fun Window.setStatusBarColor(activity: Activity, colorRes: Int, switchWindowDecorFitsSystemWindows: Boolean) {
    statusBarColor = ContextCompat.getColor(activity, colorRes)
    if (switchWindowDecorFitsSystemWindows) WindowCompat.setDecorFitsSystemWindows(this, true)
}
