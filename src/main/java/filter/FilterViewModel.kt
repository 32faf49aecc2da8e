/*
 * Holds the LiveData the filter sheet observes, each carrying a SearchFilter, and resets the
 * stored filter. FiltersRepository keeps the filter itself. These LiveData signal which part
 * changed, so the fragment rebinds just that part.
 */
package filter

import tracking.EventTrackingManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.local.SearchFilter
import preferences.FiltersRepository

class FilterViewModel(val filtersRepository: FiltersRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {

    /**
     * Created lazily on first access; the fragment observes each one in onViewCreated.
     */
    val sortOptionFlow: MutableLiveData<SearchFilter> by lazy { MutableLiveData<SearchFilter>() }
    val collectionDaysFlow: MutableLiveData<SearchFilter> by lazy { MutableLiveData<SearchFilter>() }
    val collectionTimesFlow: MutableLiveData<SearchFilter> by lazy { MutableLiveData<SearchFilter>() }
    val foodTypesFlow: MutableLiveData<SearchFilter> by lazy { MutableLiveData<SearchFilter>() }
    val dietPrefsFlow: MutableLiveData<SearchFilter> by lazy { MutableLiveData<SearchFilter>() }
    val filterLiveData: MutableLiveData<SearchFilter> = MutableLiveData()
    /**
     * Refers to the same LiveData object as filterLiveData, so a value set through either is seen
     * through both.
     */
    val filterLiveData2: MutableLiveData<SearchFilter> = filterLiveData

    /**
     * Keeps only the search text from preferences, so every other field takes SearchFilter's
     * defaults. The new filter is stored before posting, so observers reading the repository see
     * the same object.
     */
    fun resetFilter() {
        val emptySearchFilter = SearchFilter(searchText = filtersRepository.searchPreferences.searchText)
        filtersRepository.searchFilter = emptySearchFilter

        //Refresh with new search filter
        collectionDaysFlow.value = emptySearchFilter
        collectionTimesFlow.value = emptySearchFilter
        foodTypesFlow.value = emptySearchFilter
        dietPrefsFlow.value = emptySearchFilter
        sortOptionFlow.value = emptySearchFilter
    }

}
