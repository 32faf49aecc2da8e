package app.discover

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Discover view model's answer to the friend-referral popup: with [openInvite] the screen goes
 * on to the invite page.
 */
class InviteFriendsCoroutine(val viewModel: DiscoverViewModel, val openInvite: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openInviteFriends.value = openInvite
    }
}
