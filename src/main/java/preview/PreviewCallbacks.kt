package preview

/** What a landing section's preview rows report: an entry was tapped. */
fun interface PreviewCallbacks {
    fun onEntryClick(entry: Any?)
}
