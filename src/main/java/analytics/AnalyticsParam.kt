package analytics

enum class AnalyticsParam {
    SOURCE,
    TYPE,
    ITEM_ID,
    STORE_ID,
    ITEM_TYPE,
    STORE_NAME,
    COLLECTION_TYPE,
    PICKUP_WINDOW_START_SECOND,
    ORDER_ID,
    STATE,
    METHOD,
}
