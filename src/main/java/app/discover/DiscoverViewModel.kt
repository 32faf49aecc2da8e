package app.discover

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.X_2
import app.adapter.ListItem
import app.impressions.ImpressionTracker
import com.app.tgtg.model.local.GenericErrors
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.FavoritesForSaleListener
import app.location.SearchRadius
import com.app.tgtg.activities.tabdiscover.model.buckets.SupportedBucketsBuilder
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import extensions.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import preferences.AppSettings
import preferences.FiltersRepository
import app.model.DistanceFormatter
import repository.ItemRepository
import repository.LoyaltyRepository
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

    /** A surprise bag was reserved or changed: the page is loaded again. */
    val sbSuccessLiveData = MutableLiveData<Boolean>()

    /** The page needs a location the user has not given yet. */
    val requestLocationLiveData = MutableLiveData<Boolean>()

    /** A past order waits for the user's rating. */
    val showReviewScreenLiveData = MutableLiveData<Boolean>()

    /** A new page arrived: the screen puts back the scroll position it kept. */
    val updateSavedStateLiveData = MutableLiveData<Event<Unit>>()

    /** The user rated an order, removed a rating, or the ratings shown on the cards changed. */
    val newReviewLiveData = MutableLiveData<Unit>()
    val userRemovedReviewLiveData = MutableLiveData<Unit>()
    val ratingsDetailsLiveData = MutableLiveData<Unit>()

    /** Whether the badge banner shows; it hides itself a while after [resetBadge]. */
    val bannerFlow = MutableStateFlow(true)
    private var badgeJob: Job? = null

    /** The friend-referral popup was answered with "invite": the screen opens the invite page. */
    val openInviteFriends = MutableStateFlow(false)

    /** The search list's tracked item impressions. */
    val impressionTracker = ImpressionTracker()

    /** The search list's further pages: whether one is loading, and the rows each brings. */
    val isLoading = X_2()
    val nextPageLiveData = MutableLiveData<ArrayList<ListItem>>()
    val searchErrorLiveData = MutableLiveData<GenericErrors>()
    var pageSize = 20
    var loadedItemCount = 0
    val itemLimit = 400
    var limitEnabled = true
    var canLoadMore = true

    /** Set from the host when it was started to refresh the session's cookies. */
    var dCookStatus = false

    /** Where the user's own invitation stands, while the user has one. */
    fun referralStatus(): ReferralStatus? = userRepository.getUser().mobileUserReferral?.userReferralStatus

    /** The first round's popup shows once, until it was shown. */
    fun isFirstReferralRound(): Boolean =
        userRepository.getUser().mobileUserReferral?.userReferralRound == 1 &&
            AppSettings.appsettings.getBoolean("showReferralPopup", true)

    fun isSecondReferralRound(): Boolean = userRepository.getUser().mobileUserReferral?.userReferralRound == 2

    fun isThirdReferralRound(): Boolean = userRepository.getUser().mobileUserReferral?.userReferralRound == 3

    /** Shows the badge banner, and hides it again after [delayMillis]. */
    fun resetBadge(delayMillis: Long) {
        bannerFlow.value = true
        badgeJob?.cancel()
        badgeJob = viewModelScope.launch {
            delay(delayMillis)
            bannerFlow.value = false
        }
    }

    /**
     * Fetches the user again from the backend, so the page's banners and popups follow the
     * server's latest state; only for the main screen.
     */
    suspend fun updateServerInfo(host: Activity?) {
        if (host == null) return
        runCatching { userRepository.getLatestUser() }
    }

    /** The user's friend-referral programme, as the backend last returned the user. */
    fun c2cReferral(): C2CReferralResponse? = userRepository.getUser().mobileC2CReferral

    /** What a friend's sign-up earns the user, as the referral popup shows it. */
    fun getReferralRewardText(): String = DistanceFormatter.format(c2cReferral()?.c2cReferralRewardDetails?.c2cReferralRewardPrice, 1)

    /** The user's stamp card programme. */
    val loyaltyRepository = LoyaltyRepository(userRepository)

    fun logEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) {
        eventTrackingManager.trackEvent(event, mapOf(param to value))
    }

    /**
     * The page is loaded when the app comes back or nothing is loaded yet; the host then learns
     * whether any favourite has items for sale.
     */
    fun onFragmentResumed(appResumed: Boolean, favoritesListener: FavoritesForSaleListener?) {
        if (appResumed || baseLiveData.value == null) {
            loadPage()
                .onSuccess {
                    baseLiveData.value = it
                    updateSavedStateLiveData.value = Event(Unit)
                }
                .onFailure { errorLiveData.value = it }
        }
        val buckets = baseLiveData.value.orEmpty()
        favoritesListener?.setFavoritesForSale(
            buckets.any { bucket -> bucket.items.orEmpty().any { it is BasicItem && it.favorite && it.itemsAvailable > 0 } }
        )
    }

    /** The page's shelf of all items near the user that the filter lets through, for the search list. */
    fun searchBucket(): DiscoverBucket? = loadPage(filtersRepository.searchFilter).getOrNull()?.lastOrNull()

    fun loadPage(filter: SearchFilter? = null, radius: Double = SearchRadius.DEFAULT.getRadius()): Result<List<DiscoverBucket>> {
        val request = DiscoverRequest(
            null,
            radius,
            SupportedBucketsBuilder.buildSupportedBuckets(UserType.CONSUMER),
            filter,
        )
        return itemRepository.discover(request)
    }
}
