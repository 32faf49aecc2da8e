package state

/** A list screen's state: its items, null until they are loaded. */
class ListUiState(val items: List<Any?>? = null)
