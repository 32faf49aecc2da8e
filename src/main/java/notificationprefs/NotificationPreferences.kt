/*
 * Groups the user repository, event tracking, settings store and saved state as constructor
 * properties; it has no behaviour of its own.
 */
package notificationprefs

import androidx.lifecycle.SavedStateHandle
import app.model.SettingsStore
import repository.UserRepository
import tracking.EventTrackingManager

class NotificationPreferences(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val settingsStore: SettingsStore,
    val savedStateHandle: SavedStateHandle,
)
