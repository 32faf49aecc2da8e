// Stand-in for androidx.core's WindowCompat.setDecorFitsSystemWindows as an outlined Window
// extension.
package e8

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.hideSystemWindow(decorFitsSystemWindows: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, decorFitsSystemWindows)
}
