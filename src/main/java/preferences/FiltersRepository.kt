package preferences

import com.app.tgtg.model.local.SearchFilter

/**
 * The filter the item lists use, and the search it was made with.
 */
class FiltersRepository {
    var searchFilter: SearchFilter = SearchFilter()

    val searchPreferences: SearchFilter
        get() = searchFilter
}
