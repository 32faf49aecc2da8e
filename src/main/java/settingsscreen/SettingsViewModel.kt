package settingsscreen

import androidx.lifecycle.MutableLiveData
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
) : ViewModel() {

    /** Where a settings screen's menu goes. */
    enum class Destination { BACK, MY_PROFILE, PAYMENT_CARDS, VOUCHERS, NOTIFICATIONS, UNLOCKED_STORES, LOGGED_OUT }

    /** The screen to open next; the activity opens it. */
    val destination = MutableLiveData<Destination>()

    /** The signed-in user's data. */
    val appData: UserRepository
        get() = userRepository

    fun onBackPressed() = destination.setValue(Destination.BACK)

    fun myProfileClicked() = destination.setValue(Destination.MY_PROFILE)

    fun paymentCardsSelected() = destination.setValue(Destination.PAYMENT_CARDS)

    fun vouchersClicked() = destination.setValue(Destination.VOUCHERS)

    fun notificationSettingsClicked() = destination.setValue(Destination.NOTIFICATIONS)

    fun unlockedStoresClicked() = destination.setValue(Destination.UNLOCKED_STORES)

    /** Ends the session and forgets the user, the widgets' data and the items loaded for them, then leaves for login. */
    fun logoutClicked() {
        logout()
        destination.value = Destination.LOGGED_OUT
    }

    /** Ends the session and forgets the user, the widgets' data and the items loaded for them. */
    fun logout() {
        authRepository.logout()
        userRepository.clearUserData()
        favouriteWidgetRepository.clear()
        itemRepository.lastRefreshTime = 0L
        itemRepository.lastUpdateTime = 0L
    }
}
