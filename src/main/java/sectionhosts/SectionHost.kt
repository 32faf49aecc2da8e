package sectionhosts

import listentries.ListEntry

/** What holds a sectioned list's rows and tells its adapter of changes. */
class SectionHost(val adapter: Adapter?) {
    interface Adapter {
        fun notifyRangeInserted(position: Int, count: Int)

        fun notifyRangeRemoved(position: Int, count: Int)
    }

    val entries = mutableListOf<ListEntry>()

    /** Called when rows were added. */
    var onShown: (() -> Unit)? = null
}
