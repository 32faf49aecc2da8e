/*
 * Fetches the first page of the favorites bucket and, on success, publishes the bucket and its
 * items into the view model's mutable state, or on failure raises its error flag.
 */
package app.seltaria.favorites

import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging

class FavoritesBucketLoader(
    val viewModel: SeltaRiaFavoritesViewModel
) {
    suspend fun invokeSuspend() {
        // Always requests page 0 with pageSize entries, so only the first page is ever loaded.
        val result = viewModel.itemRepository.fetchSingleBucket(
            BucketFillerType("FavoritesSeltaRia"),
            SingleBucketPaging(0, viewModel.pageSize)
        )
        result.onSuccess { bucketData ->
            viewModel.mutableBucket.value = bucketData.bucket
            viewModel.mutableItems.value = bucketData.bucket.items
            viewModel.mutableIsLoading.value = false
        }
        // Both outcomes clear isLoading here, and success leaves hasError untouched.
        result.onFailure {
            viewModel.mutableIsLoading.value = false
            viewModel.mutableHasError.value = true
        }
    }
}
