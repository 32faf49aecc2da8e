package discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import discoverresults.ResultState

/** How many results the Discover list shows now. */
class DiscoverListViewModel : ViewModel() {
    val resultState = MutableLiveData<ResultState>()

    fun setResultState(state: ResultState) {
        resultState.value = state
    }
}
