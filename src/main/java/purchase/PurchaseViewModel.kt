package purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.Backend
import callbacks.ErrorInfo
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.AppSettings
import repository.OrderRepository
import repository.UserRepository
import sharing.SharingService
import tracking.EventTrackingManager

/** What the user's scope offers. */
class ScopeFeatures(val showManufacturerItems: Boolean)

/** The purchase success screen's data: the scope's features and the charity item offered next. */
class PurchaseRepository(val userRepository: UserRepository) {
    fun getScopeFeatures(): ScopeFeatures = ScopeFeatures(AppSettings.appsettings.getBoolean("showManufacturerItems", false))

    fun fetchCharityItem(itemId: ItemId): Result<CharityItem> = Backend.fetchCharityItem(itemId)
}

/** The purchase success screen's state: sharing and the charity item offered after the purchase. */
class PurchaseViewModel(
    val orderRepository: OrderRepository,
    userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {
    val repository = PurchaseRepository(userRepository)

    val isPending = MutableLiveData(false)

    val charityItem = MutableLiveData<CharityItem?>()

    /** A share went through, or failed and the share panel is shown again. */
    val shareSuccess: LiveData<Any?> = MutableLiveData()
    val shareError: LiveData<Any?> = MutableLiveData()

    var callbackManager: ErrorInfo? = null

    var sharingService: SharingService? = null

    fun loadCharityItem(itemId: ItemId?) {
        if (itemId == null) return
        isPending.value = true
        viewModelScope.launch(Dispatchers.IO) {
            charityItem.postValue(repository.fetchCharityItem(itemId).getOrNull())
            isPending.postValue(false)
        }
    }
}
