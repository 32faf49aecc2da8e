package settingsscreen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ends the session and forgets the user's data. */
class LogoutTask(val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logout()
    }
}
