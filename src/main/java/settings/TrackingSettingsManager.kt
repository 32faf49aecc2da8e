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

    /** Stores the user's answer; either answer counts as given consent to ask no more. */
    fun saveConsent(accepted: Boolean) {
        settingsStore.prefs.edit()
            .putBoolean("trackingConsentGiven", true)
            .putBoolean("trackingAccepted", accepted)
            .apply()
        consentGiven = true
    }
}
