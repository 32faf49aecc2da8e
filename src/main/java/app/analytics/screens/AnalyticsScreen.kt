package app.analytics.screens

/** The screens an item is opened from, as tracking names them. */
enum class AnalyticsScreen(private val key: String) {
    SCREEN_BROWSE_LIST("Browse_List"),
    SCREEN_DISCOVER("Discover"),
    SCREEN_DISCOVER_BUCKET("Discover_Bucket");

    fun getKey(): String = key
}
