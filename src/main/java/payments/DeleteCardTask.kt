/*
 * A suspend task, run in a coroutine scope, that asks the wallet view model to delete the saved
 * card it was built with; the delete request is kept alongside the card.
 */
package payments

import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import wallet.WalletViewModel

/** Deletes the saved card the request names. */
class DeleteCardTask(
    private val viewModel: WalletViewModel,
    private val request: DeleteCardRequest,
    private val card: SavedPaymentMethod,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteCard(card)
    }
}
