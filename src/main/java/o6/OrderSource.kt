package o6

import com.app.tgtg.R

/** Where the rating was opened from. */
enum class OrderSource {
    ORDER,
    NOTIFICATION,
    ORDER_HISTORY;

    fun trackingValue(): String = name.lowercase()
}

/** What the user liked, as the rating's positive feedback, with the text the user reads. */
enum class PositiveFeedback(val trackingEvent: String, val label: Int) {
    GREAT_VALUE("great_value", R.string.rating_liked_great_value),
    GREAT_QUALITY("great_quality", R.string.rating_liked_great_quality),
    FRIENDLY_STAFF("friendly_staff", R.string.rating_liked_friendly_staff),
    GOOD_VARIETY("good_variety", R.string.rating_liked_good_variety),
}
