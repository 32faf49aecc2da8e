package discoverentries

import listentries.ListEntry

/** The Discover list's row when a first page has no results. */
class EmptyResultsEntry(val title: String, val message: String) : ListEntry {
    override val text: CharSequence get() = "$title\n$message"
}

/** An information row among the Discover list's results, with its icon. */
class InfoEntry(override val text: CharSequence, val iconRes: Int) : ListEntry
