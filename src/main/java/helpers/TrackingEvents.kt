package helpers

import analytics.AnalyticsParam
import analytics.ContextType
import com.app.tgtg.model.remote.item.response.BasicItem

/** Builds the analytics events that carry an item. */
object TrackingEvents {
    /** An item seen in a context: its name and the item's parameters, as the tracker logs them. */
    class ItemEvent(val name: String, val params: Map<Any, Any?>)

    fun createItemEvent(trackingContext: String?, item: BasicItem, contextType: ContextType, enterFrom: String? = null): ItemEvent =
        ItemEvent(
            "item_${contextType.key}",
            mapOf(
                AnalyticsParam.ITEM_ID to item.information.itemId,
                AnalyticsParam.STORE_ID to item.store.storeId,
                AnalyticsParam.ITEM_TYPE to item.itemType,
                AnalyticsParam.SOURCE to enterFrom,
                AnalyticsParam.CONTENT to trackingContext,
            ),
        )
}
