package app.model

import android.content.Context

/**
 * The user's settings on this device.
 */
class SettingsStore(context: Context) {
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}
