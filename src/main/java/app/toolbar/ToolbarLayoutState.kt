package app.toolbar

/** A value within its range (the range inclusive), as read from a map of keys. */
data class ToolbarLayoutState(val value: Int, val range: IntRange)
