package analytics

/** Where an item was seen when its event is tracked: on its own page. */
enum class ContextType(val key: String) {
    DETAIL("detail"),
}
