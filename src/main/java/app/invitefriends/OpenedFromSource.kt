package app.invitefriends

/** Where the invite screen was opened from, as its openedFrom extra and tracking name. */
enum class OpenedFromSource(val value: String) {
    PROFILE("profile"),
    DISCOVER("discover"),
    ;

    fun label(): String = value
}
