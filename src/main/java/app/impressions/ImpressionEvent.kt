package app.impressions

/** An item shown to the user at a position of a list. */
data class ImpressionEvent(val itemId: String, val position: Int)
