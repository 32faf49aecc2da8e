package app.badges

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import preferences.PreferencesStore
import repository.BadgeRepository
import repository.ItemRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class BadgeViewModel(
    val savedStateHandle: SavedStateHandle,
    val badgeRepository: BadgeRepository,
    val preferencesStore: PreferencesStore,
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    /** The user's badges, once loaded. */
    val badges = MutableStateFlow<UserBadgesResponse?>(null)

    /** The selected badge's details. */
    val badgeDetails = MutableStateFlow<UserBadgeDetailsResponse?>(null)

    /** Badges the user asked to share; the screen opens the share sheet. */
    val shares = MutableSharedFlow<UserBadgeDetailsResponse>(extraBufferCapacity = 1)

    /** Set while a badge's call to action is being followed. */
    var isPending = false

    suspend fun loadBadges() {
        withContext(Dispatchers.IO) { badgeRepository.getBadges() }.onSuccess { badges.value = it }
    }

    /** Loads the badge's details; -1 is no badge selected. */
    suspend fun loadBadgeDetails(badgeId: Int) {
        if (badgeId < 0) return
        withContext(Dispatchers.IO) { badgeRepository.getBadgeDetails(badgeId) }.onSuccess { badgeDetails.value = it }
    }

    fun shareBadge(badge: UserBadgeDetailsResponse) {
        shares.tryEmit(badge)
    }

    /** The shown badge, earned, counts as seen. */
    fun markBadgeSeen() {
        val badge = badgeDetails.value ?: return
        if (!badge.earned || badge.seen) return
        badgeRepository.markBadgeSeen(badge.badgeId).onSuccess { badgeDetails.value = badge.copy(seen = true) }
    }

    fun getTitle(context: Context): String = context.getString(R.string.badges_title)
}
