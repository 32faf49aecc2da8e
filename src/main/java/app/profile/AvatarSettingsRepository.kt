package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.layout.BannerMetrics
import app.model.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.AppSettings
import repository.OrderRepository
import repository.ProfileRepository
import repository.UserRepository
import tracking.EventTrackingManager

/** The profile tab's view model: the user's profile page, the screen's insets and its flags. */
class AvatarSettingsRepository(
    val userRepository: UserRepository,
    val profileRepository: ProfileRepository,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val deviceInfo: DeviceInfo,
) : ViewModel() {
    val repository: UserRepository get() = userRepository
    val analytics: EventTrackingManager get() = eventTrackingManager

    /** What the user dismissed on the profile page, kept on the device. */
    val preferences = ProfilePreferences

    object ProfilePreferences {
        fun hasDismissedSpecialReward(): Boolean = AppSettings.appsettings.getBoolean("dismissedSpecialReward", false)

        fun hasDismissedExpiredReferral(): Boolean = AppSettings.appsettings.getBoolean("dismissedExpiredReferral", false)
    }

    val profileFlow = profileRepository.profile

    /** The screen's insets, as the main screen reports them. */
    val bannerMetrics = MutableSharedFlow<BannerMetrics>(replay = 1)
    val bannerFlow = MutableStateFlow<BannerMetrics?>(null)

    /** The page is busy (loading): the loading overlay shows over it. */
    val rewardFlow = MutableStateFlow(false)

    /** The last load failed: the page shows the generic error (the page content's hasError). */
    val loadingFlow = MutableStateFlow(false)

    init {
        viewModelScope.launch { bannerMetrics.collect { bannerFlow.value = it } }
    }

    fun referralDetails() = userRepository.referralDetails()

    /** Loads the user and their profile page again. */
    fun refresh() {
        viewModelScope.launch {
            rewardFlow.value = true
            val loaded = withContext(Dispatchers.IO) { runCatching { userRepository.loadProfile(profileRepository) }.isSuccess }
            loadingFlow.value = !loaded
            rewardFlow.value = false
        }
    }
}
