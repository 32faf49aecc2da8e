package state

import model.ErrorDetails

/**
 * A screen's failed load, with its error.
 */
data class LoadingState(val error: ErrorDetails)
