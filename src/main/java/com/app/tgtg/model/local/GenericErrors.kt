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
}
