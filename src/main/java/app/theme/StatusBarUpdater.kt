/*
 * Sets the activity window's status bar to the palette color and switches its icons between light
 * and dark appearance when invoked.
 */
package app.theme

import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat

public class StatusBarUpdater(
  private val view: android.view.View,
  private val lightStatusBars: kotlin.Boolean,
) : kotlin.Function0<kotlin.Unit> {
  override operator fun invoke() {
    val window: android.view.Window = (view.context as android.app.Activity).getWindow()
    window.setStatusBarColor((ColorPalette.StatusBar.toArgb()))
    // The insets controller lookup may return null, in which case only the color is applied.
    ViewCompat.getWindowInsetsController(view)?.setAppearanceLightStatusBars(lightStatusBars)
  }
}
