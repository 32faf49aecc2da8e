package settingsscreen

import androidx.lifecycle.ViewModel
import app.model.DeviceInfo
import repository.AuthRepository
import repository.ItemRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class SettingsViewModel(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val deviceInfo: DeviceInfo,
    val itemRepository: ItemRepository,
) : ViewModel()
