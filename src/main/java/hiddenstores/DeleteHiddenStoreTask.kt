package hiddenstores

import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Locks an unlocked store again: it leaves the list. */
class DeleteHiddenStoreTask(
    private val viewModel: HiddenStoresViewModel,
    private val item: BasicItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.items.value = viewModel.items.value - item
    }
}
