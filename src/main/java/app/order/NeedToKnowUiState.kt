package app.order

/** The need-to-know part of the accept-invitation sheet: shown, and whether it was read. */
data class NeedToKnowUiState(val visible: Boolean = false, val acknowledged: Boolean = false)
