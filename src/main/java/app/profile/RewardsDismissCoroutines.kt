package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import preferences.AppSettings
import repository.UserRepository

/** Dismisses the special reward card for good (kept on the device). */
class RemoveRewardsCoroutine(
    private val repository: UserRepository,
    private val dismissed: Boolean,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.appsettings.edit().putBoolean("dismissedSpecialReward", dismissed).apply()
    }
}

/** Dismisses the expired referral reward card for good (kept on the device). */
class ApplyRewardsCoroutine(
    private val repository: UserRepository,
    private val dismissed: Boolean,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.appsettings.edit().putBoolean("dismissedExpiredReferral", dismissed).apply()
    }
}
