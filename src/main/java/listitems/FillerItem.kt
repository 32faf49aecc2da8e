package listitems

/**
 * A placeholder row shown while a list has no items.
 */
data class FillerItem(val first: Boolean) : ItemData {
    override fun displayedParametersAreEqual(other: ItemData): Boolean = other == this
}
