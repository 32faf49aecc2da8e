package state

import model.ErrorDetails

/**
 * A screen's failed load: the error the app describes, or the exception it came from.
 */
data class LoadingState(val error: ErrorDetails?, val throwable: Throwable? = null) {
    constructor(throwable: Throwable) : this(null, throwable)
}
