// Stand-in for DataStore's Preferences.Key under the name preferences.PreferencesKey: a string key
// named so (key is DataStore's own).
package preferences

import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesKey(val name: String) {
    val key = stringPreferencesKey(name)
}
