package selection

/** Which row of a list is selected; none at first. */
class SelectionState(var selected: Any? = null)
