package analytics

enum class AnalyticsParam {
    METHOD,
    SCREEN,
    SOURCE,
    TYPE,
    REDEEMED,
    OPT_IN,
}
