package app.badges

/** Where the badges screen was opened from, as its "openedFrom" extra carries it. */
enum class BadgeOpenedFrom(val value: String) {
    PROFILE("profile"),
}
