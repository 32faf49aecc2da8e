package analytics

enum class AnalyticsEvent {
    CORE_LANDING_PRESENTED,
}
