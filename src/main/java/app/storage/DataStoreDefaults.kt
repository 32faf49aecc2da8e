package app.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** What a corrupted preferences store is replaced with. */
object DataStoreDefaults {
    fun createEmpty(): Preferences = emptyPreferences()
}
