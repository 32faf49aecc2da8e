/*
 * Holds three dependencies as properties and declares no methods.
 */
package factory

import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class AppViewModelFactory(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
)
