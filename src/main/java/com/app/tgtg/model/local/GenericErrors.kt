package com.app.tgtg.model.local

/**
 * An error a list screen shows in place of its items; some carry the action their retry button
 * runs.
 */
sealed class GenericErrors {
    object Generic : GenericErrors()

    object Offline : GenericErrors()

    object UnknownError : GenericErrors()

    class LocationNotAvailable(val retry: () -> Any?) : GenericErrors()

    /** The Discover list found nothing for the search with filters on; retry clears the filters. */
    class NoResultWithDiscoverSearchAndFilters(val retry: () -> Any?) : GenericErrors()

    /** The Discover list found nothing for the search; retry clears the search. */
    class NoResultWithDiscoverSearch(val retry: () -> Any?) : GenericErrors()

    object NoResultsWithCurrentLocation : GenericErrors()
}
