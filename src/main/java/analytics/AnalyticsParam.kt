package analytics

enum class AnalyticsParam {
    METHOD,
    SCREEN,
    SOURCE,
    TYPE,
    REDEEMED,
    USER_TYPE,
    VERIFICATION_METHOD,
}
