/*
 * Holds the invite screen's state as LiveData, along with helpers drawn from the user repository
 * and event tracking. LoadCouponsCoroutine posts its load results and errors into the mutable
 * fields here.
 */
package app.invitefriends

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import analytics.AnalyticsEvent
import tracking.EventTrackingManager
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import java.util.Locale
import repository.UserRepository

class InviteFriendsViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Only couponsLoaded has a read-only view; the loading and error fields are shared as mutable
     * fields.
     */
    val mutableCouponsLoaded = MutableLiveData<Boolean>()
    val couponsLoaded: LiveData<Boolean> = mutableCouponsLoaded
    val mutableLoading = MutableLiveData<Boolean>()
    val mutableError = MutableLiveData<GenericErrors>()
    /**
     * Returns null when the user has no countryIso and the country's name in the default locale
     * otherwise. If getting the user throws, it returns the anywhere string instead.
     */
    fun getCountryName(context: Context): String? {
        return try {
            val countryCode = userRepository.getUser().countryIso
            countryCode?.let {
                Locale("", it).displayCountry
            }
        } catch (e: Exception) {
            context.getString(R.string.anywhere)
        }
    }

    /** The link that gets the app: its store page by the app's own package name. */
    fun getDownloadLink(context: Context): String = "https://play.google.com/store/apps/details?id=" + context.packageName

    fun triggerAnalyticsEvent(event: AnalyticsEvent) = eventTrackingManager.trackEvent(event)
}
