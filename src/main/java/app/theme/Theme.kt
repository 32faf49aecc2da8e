/*
 * Wraps content in MaterialTheme with a color scheme chosen from the light flag and, when
 * requested on a supporting platform, the device's dynamic colors; otherwise the fixed schemes
 * here are used. It also registers a StatusBarUpdater as a side effect, so the status bar color
 * and icon style follow the theme after each composition.
 */
package app.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Fallback color schemes; only the primary color differs from the Material 3 defaults.
 */
val lightColorScheme: ColorScheme = lightColorScheme(primary = ColorPalette.Primary)

val darkColorScheme: ColorScheme = darkColorScheme(primary = ColorPalette.Primary)

@Composable
public fun AppTheme(
  lightTheme: Boolean = true,
  dynamicColor: Boolean = false,
  content: @Composable () -> Unit,
) {
  // Dynamic colors need Android 12 (API 31) or newer
  val colors = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val context: android.content.Context = LocalContext.current
    if (lightTheme) dynamicLightColorScheme(context) else dynamicDarkColorScheme(context)
  } else {
    // Also reached when dynamicColor is requested on platforms older than API 31.
    if (lightTheme) lightColorScheme else darkColorScheme
  }

  val view: android.view.View = LocalView.current
  if (!view.isInEditMode) {
    // Keyed on view and lightTheme, so recompositions reuse one updater until either of them
    // changes.
    val updater: StatusBarUpdater = remember(view, lightTheme) { StatusBarUpdater(view, lightTheme) }
    SideEffect(updater)
  }

  MaterialTheme(colorScheme = colors, content = content)
}
