package analytics

enum class AnalyticsParam {
    CATEGORY,
    ITEM_TYPE,
    SOURCE,
    TOPIC,
    TYPE,
}
