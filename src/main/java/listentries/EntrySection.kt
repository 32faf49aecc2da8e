package listentries

import sectionhosts.SectionHost

/**
 * A section of a list whose rows live in its [host]'s entries; [parent] lists the host's sections by
 * [key], so a section's rows start at its index there.
 */
class EntrySection(val key: Any, val parent: List<Any>, val host: Any?) {
    /** Set while the list is on screen: added entries are then registered for changes. */
    var observing = false

    private val sectionHost get() = host as SectionHost

    fun clear() {
        val count = sectionHost.entries.size
        EntryRegistry.DEFAULT.registered.removeAll(sectionHost.entries)
        sectionHost.entries.clear()
        if (count > 0) sectionHost.adapter?.notifyRangeRemoved(0, count)
    }

    fun addAll(entries: List<ListEntry>) {
        val added = flatten(entries)
        if (observing) EntryRegistry.DEFAULT.register(added)
        val start = sectionHost.entries.size
        sectionHost.entries.addAll(added)
        sectionHost.adapter?.notifyRangeInserted(start, added.size)
        onEntriesAdded(added)
    }

    /** The rows of the given entries; each entry is one row. */
    fun flatten(entries: List<ListEntry>): List<ListEntry> = entries.toList()

    /** Rows were added: a list that was empty is shown again. */
    fun onEntriesAdded(added: List<ListEntry>) {
        if (added.isNotEmpty()) sectionHost.onShown?.invoke()
    }
}
