/*
 * Holds the repositories and event tracker shared by the manage-account screen's helpers:
 * ClearAccountCacheJob reads its repositories to wipe local data, and ManageAccountMenuAction uses
 * its tracker, user repository and referral check. Creating it logs the account screen event.
 */
package manageaccount

import analytics.AnalyticsEvent
import tracking.EventTrackingManager
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import preferences.AppSettings
import androidx.lifecycle.ViewModel
import repository.AuthRepository
import repository.ItemRepository
import repository.ProfileRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import widget.FavouriteWidgetRepository

class ManageAccountViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val authRepository: AuthRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val itemRepository: ItemRepository,
    val profileRepository: ProfileRepository,
    val torlaNiaRepository: SpecialRewardsRepository
) : ViewModel() {

    init {
        // Runs once per view model instance, so the screen event is logged on creation rather than
        // on every UI update.
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_ACCOUNT)
    }

    /** The user's settings file, where the one-time special rewards highlight flag is kept. */
    val flagStore: SharedPreferences get() = AppSettings.usersettings

    fun isOptedInToReferral(): Boolean {
        // The null-safe chain makes both a missing referral block and a null opt-in value count as
        // not opted in.
        return userRepository.getSettings().mobileC2CReferral?.hasUserOptedIn == true
    }
}
