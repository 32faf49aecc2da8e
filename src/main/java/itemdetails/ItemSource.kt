package itemdetails

/** Where the item page was opened from, as its "source" extra carries it. */
enum class ItemSource(val key: String) {
    WIDGET("widget"),
}
