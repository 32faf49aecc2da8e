/*
 * Holds the charity detail screen's state, which starts at Loading. On creation it launches
 * LoadCharityItem in the view-model scope with the item id read from saved state, and that loader
 * writes the result back here.
 */
package app.charity.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTrackingManager
import repository.ItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CharityDetailViewModel(
    val itemRepository: ItemRepository,
    savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {
    internal val mutableState = MutableStateFlow<DetailState>(DetailState.Loading)
    internal val state: StateFlow<DetailState> = mutableState

    init {
        // When no id is stored, nothing is loaded and the state stays Loading.
        savedStateHandle.get<String>("charity_item_id")?.let { itemId ->
            viewModelScope.launch {
                LoadCharityItem(
                    viewModel = this@CharityDetailViewModel,
                    baseItemId = itemId
                ).load()
            }
        }
    }
}
