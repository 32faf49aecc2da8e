package itemview

import item.ItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches a donation item's attachment for the item page. Nothing is downloaded here (no network):
 * the fetch ends at once and the page's loading flag is cleared.
 */
class AttachmentLoadAction(
    val viewModel: ItemViewModel,
    val attachmentUrl: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.attachmentLoading.postValue(false)
    }
}
