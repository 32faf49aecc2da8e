package purchase

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ImageLoader
import com.app.tgtg.R
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import phoneexplanation.ClickAction
import postpurchase.PostPurchaseScreenUpdate
import repository.UserRepository
import tracking.EventTrackingManager

/**
 * The post-purchase flow's state, shared by PostPurchaseActivity and its steps: the step on screen
 * and the purchase the flow follows (the activity's extras).
 */
class PostPurchaseViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val analytics: EventTrackingManager
) : ViewModel() {

    private val step = MutableStateFlow(PostPurchaseStep.entries.first())

    val currentStep: StateFlow<PostPurchaseStep> = step

    val user: UserData get() = userRepository.getUserData()

    val itemId: ItemId? get() = savedStateHandle.get<ItemId>("ITEM_ID")

    val isManufacturerItem: Boolean get() = savedStateHandle.get<Boolean>("IS_MANUFACTURER") ?: false

    fun isMnuPurchase(): Boolean = savedStateHandle.get<Boolean>("IS_MNU") ?: false

    fun isSurpriseBag(): Boolean = savedStateHandle.get<Boolean>("IS_SURPRISE_BAG") ?: false

    fun purchaseDetails(): String? = savedStateHandle.get<String>("PURCHASE_DETAILS")

    /** Moves on to the next step; the activity shows it or skips it. */
    fun goToNextStep(answered: Boolean) {
        if (step.value != PostPurchaseStep.END) {
            step.value = PostPurchaseStep.entries[step.value.ordinal + 1]
        }
    }

    fun dispatch(screenUpdate: PostPurchaseScreenUpdate) {
        goToNextStep(true)
    }

    /** A declined explanation: the user is told where to change it later, then the flow goes on. */
    fun dispatchAndShowPopup(activity: Activity, screenUpdate: PostPurchaseScreenUpdate) {
        Toast.makeText(activity, R.string.post_purchase_change_later, Toast.LENGTH_LONG).show()
        goToNextStep(false)
    }

    /** The screen being shown, for screen tracking: the current step. */
    fun awaitScreenId(): Flow<String?> = flowOf(step.value.name)

    fun onClickAction(action: ClickAction) {
        goToNextStep(action is ClickAction.ConfirmShareYourPhoneNumber)
    }

    /** Stores the number the user gave on their account, then the flow goes on. */
    fun submitPhoneNumber(countryCode: String, phoneNumber: String) {
        val userData = userRepository.getUserData()
        userData.phoneCountryCode = countryCode
        userData.phoneNumber = phoneNumber
        viewModelScope.launch(Dispatchers.IO) { userRepository.updateUser(userData) }
        goToNextStep(true)
    }

    fun onPromptClosed(answered: Boolean) {
        goToNextStep(answered)
    }

    /** The payment session the purchase was made in, which the order confirmation names. */
    fun currentSessionId(): String? = savedStateHandle.get<String>("PAYMENT_SESSION_ID")

    /** Whether a step's request is under way. */
    val loading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * The address the e-mail prompt took: an empty or invalid one is refused and the step stays; a
     * valid one is saved on the user at the backend, then the flow goes on.
     */
    fun updateEmail(email: String, answered: Boolean) {
        if (email.isEmpty() || ImageLoader.isInvalidEmail(email)) return
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUser(user.copy(email = email)).onSuccess { goToNextStep(answered) }
        }
    }
}
