/*
 * A view model that only keeps its injected repositories, order API service, tracking manager and
 * settings stores as public properties, with no methods or state of its own.
 */
package orders

import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import api.OrderApiService
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import repository.UserRepository
import tracking.EventTrackingManager

class OrdersViewModel(
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferenceRepository: PreferenceRepository,
    val orderApiService: OrderApiService,
    val settingsStore: SettingsStore,
    val preferencesStore: PreferencesStore,
) : ViewModel()
