/*
 * A view model that only holds a saved-state handle and event tracking, order, settings and user
 * dependencies; it adds no state or methods.
 */
package profileimage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import repository.OrderRepository
import repository.UserRepository
import tracking.EventTrackingManager

class ProfileImageViewModel(
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val orderRepository: OrderRepository,
    val settingsStore: SettingsStore,
    val userRepository: UserRepository,
) : ViewModel()
