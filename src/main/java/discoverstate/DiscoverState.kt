package discoverstate

import com.app.tgtg.model.local.SearchFilter

/** What the Discover list shows: its query, with the filter and search text. */
class DiscoverState(val query: Query = Query()) {
    class Query(val filter: SearchFilter = SearchFilter())
}
