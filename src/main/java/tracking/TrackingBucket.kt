package tracking

/** Where a screen was opened from, as analytics names it. */
enum class TrackingBucket(val title: String) {
    CELEBRATION_SCREEN("celebration_screen"),
    PURCHASE("purchase"),
    MANUFACTURER_BUCKET("manufacturer_bucket");

    fun key(): String = title
}
