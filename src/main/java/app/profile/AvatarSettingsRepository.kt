package app.profile

import app.model.DeviceInfo
import repository.OrderRepository
import repository.ProfileRepository
import repository.UserRepository
import tracking.EventTrackingManager

class AvatarSettingsRepository(
    val userRepository: UserRepository,
    val profileRepository: ProfileRepository,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val deviceInfo: DeviceInfo,
)
