/*
 * Pairs a nullable list of possibly null store items with a count that is stored separately, not
 * computed from the list.
 */
package app.map

data class MapSheetFullList(
    val storeItemsList: List<Any?>?,
    val fullListCount: Int
)
