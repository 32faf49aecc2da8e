package display

import android.view.Window
import androidx.core.view.WindowCompat

/** Light status bar: dark icons. */
fun Window.setStatusBarLight(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = light
}
