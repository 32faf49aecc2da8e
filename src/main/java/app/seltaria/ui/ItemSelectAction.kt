package app.seltaria.ui

import com.app.tgtg.model.remote.item.response.FlashSalesItem

/**
 * The flash-sale tooltip header's callback: what the header reports (its expanded flag) goes on to
 * [onItemSelected] with the item's id.
 */
class ItemSelectAction(
    @JvmField val onItemSelected: kotlin.jvm.functions.Function2<*, *, *>,
    @JvmField val item: FlashSalesItem,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onItemSelected as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(item.information.itemId.value, value)
    }
}
