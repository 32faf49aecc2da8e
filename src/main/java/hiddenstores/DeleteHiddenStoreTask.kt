package hiddenstores

import backend.Backend
import backend.lockHiddenStore
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Locks the item's store again at the backend, then loads the unlocked stores: it leaves the list. */
class DeleteHiddenStoreTask(
    private val viewModel: HiddenStoresViewModel,
    private val item: BasicItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Backend.lockHiddenStore(viewModel.tokenStore.accessToken, item.store.storeId)
        viewModel.refresh()
    }
}
