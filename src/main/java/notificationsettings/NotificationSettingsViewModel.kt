package notificationsettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import repository.OrderRepository
import tracking.EventTrackingManager

class NotificationSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val settingsStore: SettingsStore,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
