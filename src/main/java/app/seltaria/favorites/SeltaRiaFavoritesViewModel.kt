package app.seltaria.favorites

import Sc.E0_2
import Sc.q0_2
import repository.ItemRepository

import androidx.lifecycle.ViewModel

class SeltaRiaFavoritesViewModel(
    val itemRepository: ItemRepository
) : ViewModel() {
    val pageSize: Int = 50
    val mutableItems: E0_2 = q0_2.d(null)
    val items: E0_2 = mutableItems
    val mutableBucket: E0_2 = q0_2.d(null)
    val bucket: E0_2 = mutableBucket
    /**
     * Starts true, and the bucket loader sets it false once the fetch ends.
     */
    val mutableIsLoading: E0_2 = q0_2.d(true)
    val isLoading: E0_2 = mutableIsLoading
    /**
     * Stays null until a failed fetch sets it true.
     */
    val mutableHasError: E0_2 = q0_2.d(null)
    val hasError: E0_2 = mutableHasError
}
