package listentries

/** A row of a sectioned list: the text it shows. */
interface ListEntry {
    val text: CharSequence
}
