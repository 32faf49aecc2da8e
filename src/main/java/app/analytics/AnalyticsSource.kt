package app.analytics

/** Answers tracked with the special rewards screen's events. */
enum class AnalyticsSource(val value: String) {
    YES("yes"),
    NO("no"),
}
