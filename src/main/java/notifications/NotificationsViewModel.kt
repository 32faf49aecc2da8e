package notifications

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import preferences.PreferencesStore
import repository.UserRepository
import tracking.EventTrackingManager

class NotificationsViewModel(
    val preferencesStore: PreferencesStore,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val notificationManagerCompat: NotificationManagerCompat,
) : ViewModel()
