package discover

/** A Discover list error's retry: kind 3 turns the filters off, kind 4 clears the search. */
class ListAction(private val fragment: DiscoverListFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val filter = fragment.discoverState.value!!.query.filter
        if (kind == 3) {
            filter.collectionDays.clear()
            filter.collectionTimes = com.app.tgtg.model.local.CollectionTimeModel()
            filter.foodTypes.clear()
            filter.dietPrefs.clear()
            filter.showOnlyAvailable = false
        } else {
            filter.searchText = null
        }
        fragment.discoverState.value = fragment.discoverState.value
        return Unit
    }
}
