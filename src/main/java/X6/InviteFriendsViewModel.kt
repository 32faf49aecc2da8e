package X6

import tracking.EventTrackingManager
import attribution.AppsFlyerWrapper
import app.model.DistanceFormatter
import repository.UserRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import com.app.tgtg.model.remote.user.response.C2CReferralResponse

class InviteFriendsViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    appsFlyerWrapper: AppsFlyerWrapper,
) : ViewModel() {

    init {
        X_2<Any?>()
        X_2<Any?>()
    }

    /**
     * @return Возвращает реферальные данные пользователя из репозитория
     */
    fun getReferralResponse(): C2CReferralResponse? {
        return userRepository.getUser().mobileC2CReferral
    }

    /**
     * @return Возвращает максимальное число вознаграждений или 5, если оно не задано.
     */
    fun getMaxRewards(): Int {
        // Falls back to 5 when the response, its reward details or the max value is null.
        return getReferralResponse()?.c2cReferralRewardDetails?.c2cReferralMaxRewards ?: 5
    }

    /**
     * @return Возвращает отформатированную сумму: цена вознаграждения, умноженная на максимальное число вознаграждений.
     */
    fun formatRewardPrice(): String {
        // Example: a reward price of 3 with no max set gives 3 × 5 = 15 before formatting.
        val referralResponse = getReferralResponse()
        val rewardPrice =
            referralResponse?.c2cReferralRewardDetails?.c2cReferralRewardPrice
        // A null price leaves the total null, and that null is passed straight to format.
        val totalRewardPrice = rewardPrice?.multiply(getMaxRewards())
        return DistanceFormatter.format(totalRewardPrice, 1)
    }
}
