package support

import C6.ContactUsViewModel
import C6.loadOrders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Drops one of the user's support requests and loads the order list again, which ends the loading
 * shown. The backend replacement keeps no support requests, so nothing is sent for the id.
 */
class SupportRequestTask(
    private val viewModel: ContactUsViewModel,
    private val supportRequestId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOrders()
    }
}
