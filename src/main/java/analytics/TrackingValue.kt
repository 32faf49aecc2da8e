package analytics

/** Tracked parameter values. */
enum class TrackingValue(val value: String) {
    OPT_IN("opt_in"),
    OPT_OUT("opt_out"),
    SETTINGS("settings"),
    GENERAL("general"),
}
