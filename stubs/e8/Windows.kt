// Stand-in for an outlined androidx.core call under the short name the app uses:
// hideSystemWindow(fits) is WindowCompat.setDecorFitsSystemWindows(window, fits).
package e8

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.hideSystemWindow(fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(this, fits)
