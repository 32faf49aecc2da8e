package L7

/** Where an analytics action started. */
enum class AnalyticsSource(val value: String) {
    INVITE_FRIENDS("Invite friends"),
}
