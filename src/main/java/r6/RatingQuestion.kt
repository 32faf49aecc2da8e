package r6

/** The questions of an order's rating, in the order they are asked. */
enum class RatingQuestion {
    CONTENT_RATING,
    CONTENT_REASON,
    SERVICE_RATING,
    SERVICE_REASON,
    SPENDING,
    HOW_MUCH_SPENT,
    WOULD_BUY_AGAIN,
    SHOPPED_HERE_BEFORE,
    WENT_FOR_SURPRISE_BAG,
    BOUGHT_ANYTHING_ELSE,
}
