package app.discover

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listeners.FavoritesForSaleListener
import app.location.SearchRadius
import com.app.tgtg.activities.tabdiscover.model.buckets.SupportedBucketsBuilder
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import preferences.FiltersRepository
import repository.ItemRepository
import repository.PreferenceRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class DiscoverViewModel(
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferenceRepository: PreferenceRepository,
    val filtersRepository: FiltersRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) : ViewModel() {

    /** The discover page's buckets, as the backend last answered. */
    val baseLiveData = MutableLiveData<List<DiscoverBucket>>()

    /** Why the last load failed. */
    val errorLiveData = MutableLiveData<Throwable>()

    /** Set from the host when it was started to refresh the session's cookies. */
    var dCookStatus = false

    /** The user's friend-referral programme, as the backend last returned the user. */
    fun c2cReferral(): C2CReferralResponse? = userRepository.getUser().mobileC2CReferral

    fun logEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) {
        eventTrackingManager.trackEvent(event, mapOf(param to value))
    }

    /**
     * The page is loaded when the app comes back or nothing is loaded yet; the host then learns
     * whether any favourite has items for sale.
     */
    fun onFragmentResumed(appResumed: Boolean, favoritesListener: FavoritesForSaleListener?) {
        if (appResumed || baseLiveData.value == null) {
            val request = DiscoverRequest(
                null,
                SearchRadius.DEFAULT.getRadius(),
                SupportedBucketsBuilder.buildSupportedBuckets(UserType.CONSUMER),
            )
            itemRepository.discover(userRepository.session.accessToken, request)
                .onSuccess { baseLiveData.value = it }
                .onFailure { errorLiveData.value = it }
        }
        val buckets = baseLiveData.value.orEmpty()
        favoritesListener?.setFavoritesForSale(
            buckets.any { bucket -> bucket.items.orEmpty().any { it is BasicItem && it.favorite && it.itemsAvailable > 0 } }
        )
    }
}
