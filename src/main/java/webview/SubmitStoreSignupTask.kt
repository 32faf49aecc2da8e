package webview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import stores.StoreSuggestionViewModel

/** The store signup on the web was sent: the store pages show it arrived. */
class SubmitStoreSignupTask(val viewModel: StoreSuggestionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submission.value = true
    }
}
