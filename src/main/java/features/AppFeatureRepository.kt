/*
 * Holds the user repository, settings store and event tracker as public properties and declares
 * nothing else.
 */
package features

import app.model.SettingsStore
import repository.UserRepository
import tracking.EventTrackingManager

class AppFeatureRepository(
    val userRepository: UserRepository,
    val settingsStore: SettingsStore,
    val eventTrackingManager: EventTrackingManager,
)
