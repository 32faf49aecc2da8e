package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import repository.UserRepository

/** Refreshes the user (and with it the special rewards) before the account menu opens. */
class RewardsRequestCoroutine(
    private val repository: UserRepository,
    private val refresh: Boolean,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) runCatching { repository.getLatestUser() }
    }
}
