package listitems

/**
 * A row of an item list: a real item or a placeholder.
 */
interface ItemData {
    /** True when [other] would show exactly as this row does. */
    fun displayedParametersAreEqual(other: ItemData): Boolean
}
