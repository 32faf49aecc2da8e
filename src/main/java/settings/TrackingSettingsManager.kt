package settings

import app.model.SettingsStore

/**
 * Whether the user has answered the tracking consent.
 */
class TrackingSettingsManager(val settingsStore: SettingsStore) {
    private var consentGiven = false

    init {
        refreshSettings()
    }

    fun refreshSettings() {
        consentGiven = settingsStore.prefs.getBoolean("trackingConsentGiven", false)
    }

    fun isConsentGiven(): Boolean = consentGiven
}
