package analytics

enum class AnalyticsSource {
    FIRST,
    SECOND,
    THIRD,
}
