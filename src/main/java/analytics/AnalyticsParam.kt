package analytics

enum class AnalyticsParam {
    SOURCE,
    TYPE,
    REDEEMED,
}
