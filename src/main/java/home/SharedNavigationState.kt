/*
 * Gathers the repositories, stores and services the navigation screens share into one view model.
 * Beyond them it keeps only a nullable pending address, which is null until something sets it.
 */
package home

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import auth.AuthEventHandler
import repository.OrderRepository
import preferences.FiltersRepository
import preferences.PreferencesStore
import repository.ConfigRepository
import repository.NotificationRepository
import repository.ProfileRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

/**
 * All twelve constructor values are public and read-only, and the class only passes them on.
 * Nothing in this class clears pendingUrl, so the reader that takes it must reset it.
 */
class SharedNavigationState(
    val configRepository: ConfigRepository,
    val userRepository: UserRepository,
    val notificationRepository: NotificationRepository,
    val preferencesStore: PreferencesStore,
    val orderRepository: OrderRepository,
    val notificationManagerCompat: NotificationManagerCompat,
    val settingsStore: SettingsStore,
    val eventTrackingManager: EventTrackingManager,
    val filtersRepository: FiltersRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val profileRepository: ProfileRepository,
    val authEventHandler: AuthEventHandler,
) : ViewModel() {
    /** An address a link asked the web tab to open; the tab takes it once. */
    var pendingUrl: String? = null
}
