package itemlist

/** A list entry: its item and what a tap on it does. */
class ItemDelegate(val item: Any?, val onClick: (Any?) -> Unit)
