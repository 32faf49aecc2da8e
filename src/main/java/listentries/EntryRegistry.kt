package listentries

/** The entries a list observes for changes, once they are on screen. */
class EntryRegistry {
    val registered = mutableListOf<ListEntry>()

    fun register(entries: List<ListEntry>) {
        registered.addAll(entries)
    }

    companion object {
        @JvmField
        val DEFAULT = EntryRegistry()
    }
}
