package com.app.tgtg.model.local

/**
 * An error a list screen shows in place of its items; some carry the action their retry button
 * runs.
 */
sealed class GenericErrors {
    /** What the error's button runs; nothing where the error has no retry. */
    open val retry: () -> Any? = {}

    object Generic : GenericErrors()

    object Offline : GenericErrors()

    object UnknownError : GenericErrors()

    class LocationNotAvailable(override val retry: () -> Any?) : GenericErrors()

    /** The Discover list found nothing for the search with filters on; retry clears the filters. */
    class NoResultWithDiscoverSearchAndFilters(override val retry: () -> Any?) : GenericErrors()

    /** The Discover list found nothing for the search; retry clears the search. */
    class NoResultWithDiscoverSearch(override val retry: () -> Any?) : GenericErrors()

    object NoResultsWithCurrentLocation : GenericErrors()

    class NoResultWithFilterOn(override val retry: () -> Any?) : GenericErrors()

    class NoOrders(override val retry: () -> Any?) : GenericErrors()

    class NoCo2eSaved(override val retry: () -> Any?) : GenericErrors()
}
