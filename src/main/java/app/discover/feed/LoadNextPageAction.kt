package app.discover.feed

import app.adapter.ListItem
import app.discover.DiscoverViewModel
import app.item.card.ItemCardAdapterItem
import app.location.SearchRadius
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search list's next page, asked for at [startedAt]: the items the filter lets through that
 * lie beyond the first page's radius but within the widest one, nearest first, at most a page
 * size of them, as item cards. Ends the loading either way; a failure is told as a generic error.
 */
class LoadNextPageAction(
    val page: Int,
    val viewModel: DiscoverViewModel,
    val startedAt: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = viewModel.filtersRepository.searchFilter
        val shown = viewModel.loadPage(filter).getOrNull()?.lastOrNull()?.items.orEmpty()
            .map { (it as BasicItem).information.itemId }.toSet()
        viewModel.loadPage(filter, SearchRadius.MAX.getRadius())
            .onSuccess { buckets ->
                val items = buckets.lastOrNull()?.items.orEmpty().filterIsInstance<BasicItem>()
                    .filter { it.information.itemId !in shown }.take(viewModel.pageSize)
                viewModel.loadedItemCount += items.size
                viewModel.nextPageLiveData.postValue(items.mapTo(ArrayList<ListItem>()) { item ->
                    ItemCardAdapterItem(item) { viewModel.itemRepository.setFavorite(it.information.itemId, !it.favorite, it.store.storeId) }
                })
            }
            .onFailure { viewModel.searchErrorLiveData.postValue(GenericErrors.Generic) }
        viewModel.isLoading.k(false)
    }
}
