/*
 * One function class implements several list lambdas, and mode chooses which one runs. Mode 0 and
 * any unmatched mode emit one ProductRow per product into a LazyListScope, by index or by element.
 * Mode 1 filters ItemWrapper values against products.
 */
package app.charity.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import itemlist.ItemWrapper
import itemlist.ItemWrapperType
import app.model.Product
import com.app.tgtg.model.remote.item.response.BasicItem

// One class backs several list lambdas; [mode] selects which one runs.
internal class CharityListContent(
    val mode: Int,
    val products: List<*>
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                scope.items(products.size) { index ->
                    ProductRow(product = products[index] as Product)
                }
                return Unit
            }
            1 -> {
                val mItem = p1 as ItemWrapper
                // Keeps base items whose id is not in the list
                return mItem.type == ItemWrapperType.BASE_ITEM &&
                    !products.contains((mItem.item as BasicItem?)?.information?.itemId)
            }
            else -> {
                val scope = p1 as LazyListScope
                scope.items(products) { product ->
                    ProductRow(product = product as Product)
                }
                return Unit
            }
        }
    }
}
