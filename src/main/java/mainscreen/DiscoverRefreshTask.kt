package mainscreen

import app.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the user again (after the e-mail was verified, the banner asking for it goes). */
class DiscoverRefreshTask(private val viewModel: UserViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshUser()
    }
}
