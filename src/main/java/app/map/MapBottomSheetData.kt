/*
 * Bundles a nullable full list, a replaceable item list and error info.
 */
package app.map

data class MapBottomSheetData(
    val fullList: MapSheetFullList?,
    var itemList: List<Any>?,
    val errorInfo: ErrorInfo?
)
