package analytics

enum class AnalyticsSource {
    FIRST,
    SECOND,
    THIRD,
    PROFILE,
    MENU,
    MANAGE_ACCOUNT,
    POPUP,
    ;

    /** The name tracked for this source. */
    val value: String
        get() = name.lowercase()
}
