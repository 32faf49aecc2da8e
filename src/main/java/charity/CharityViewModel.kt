package charity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The charity list: the charity items, loaded once. */
class CharityViewModel(
    val savedStateHandle: SavedStateHandle,
    val charityRepository: CharityRepository,
) : ViewModel() {
    /**
     * Starts as an empty list, so collectors see nothing until a load succeeds.
     */
    val charityItems = MutableStateFlow<List<CharityItem>>(emptyList())

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // The repository call returns a Result directly and runs on Dispatchers.IO. Only a
            // success updates the flow; a failure leaves the list empty.
            withContext(Dispatchers.IO) { charityRepository.charityItems() }.onSuccess { charityItems.value = it }
        }
    }
}
