package analytics

enum class AnalyticsParam {
    ITEM_TYPE,
    SOURCE,
    TYPE,
}
