/*
 * Fills a lazy list scope with pickup content. Variant 0 adds one PickupDetailsContent item. Any
 * other variant adds one GroupOrdersContent entry per store item in state.fullList. Both callbacks
 * are passed into the content unchanged.
 */
package app.map

import app.map.MapBottomSheetData as PickupDetailsState
import details.PickupDetailsContent
import orders.GroupOrdersContent

/**
 * Content of the pickup details list: a single details item or one entry per store item.
 */
internal class LazyColumnContent(
    val state: PickupDetailsState,
    val onOrderClick: Function1<Any?, Unit>,
    val onLocationClick: Function1<Any?, Unit>,
    val variant: Int
) : (G.B_2) -> Unit {
    override fun invoke(scope: G.B_2) {
        when (variant) {
            0 -> {
                val content = PickupDetailsContent(state, 2, onOrderClick, onLocationClick)
                A.k_2.i(scope, b0.b_2(true, 474197850, content))
            }
            else -> {
                // The entry count is the storeItemsList size; a null fullList or list throws here
                // before anything is added.
                val itemCount = state.fullList?.storeItemsList?.size!!
                val content = GroupOrdersContent(state, 2, onOrderClick, onLocationClick)
                A.k_2.k(scope, itemCount, b0.b_2(true, -1529633470, content))
            }
        }
    }
}
