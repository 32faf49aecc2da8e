package analytics

/** Names of tracked parameters, and of the toggles they report. */
object TrackingParam {
    const val ANSWER = "answer"
    const val PLACEMENT = "placement"
    const val TYPE = "type"
    const val DAY_COUNT = "day_count"
    const val DAILY_REMINDER = "daily_reminder"
}
