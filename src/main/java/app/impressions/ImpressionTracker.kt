package app.impressions

/** The items a list showed, each once, in the order they were first seen. */
class ImpressionTracker {
    val seen = LinkedHashMap<String, ImpressionEvent>()

    fun track(event: ImpressionEvent) {
        seen.putIfAbsent(event.itemId, event)
    }
}
