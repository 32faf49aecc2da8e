package filter

/** Where the filter screen was opened from, as its screen event names it. */
enum class FilterSource(private val key: String) {
    DISCOVER("Discover"),
    BROWSE("Browse");

    fun getKey(): String = key
}
