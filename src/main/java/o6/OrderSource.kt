package o6

/** Where the rating was opened from. */
enum class OrderSource {
    ORDER,
    NOTIFICATION,
    ORDER_HISTORY;

    fun trackingValue(): String = name.lowercase()
}

/** What the user liked, as the rating's positive feedback. */
enum class PositiveFeedback(val trackingEvent: String) {
    GREAT_VALUE("great_value"),
    GREAT_QUALITY("great_quality"),
    FRIENDLY_STAFF("friendly_staff"),
    GOOD_VARIETY("good_variety"),
}
