/*
 * A charity's listing, decoded as the BasicItem subtype tagged "CHARITY"; it keeps pickupLocation
 * as its own field rather than deriving it from the store, and its store defaults to empty, so
 * BasicItem.displayName falls back to the item's own name.
 */
package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A charity's item: the products it asks for, given through a donation at checkout. */
@Serializable
@SerialName("CHARITY")
data class CharityItem(
    override val information: BasicItemInformation,
    override val store: StoreInformation = StoreInformation(),
    override val itemType: ItemType = ItemType.CHARITY,
    override val pickupInterval: PickupInterval = PickupInterval(),
    val pickupLocation: com.app.tgtg.model.remote.item.StoreLocation = com.app.tgtg.model.remote.item.StoreLocation(),
    override val itemsAvailable: Int = 0,
    override val itemState: ItemState = ItemState.AVAILABLE,
    override val distance: Double = 0.0,
    override val favorite: Boolean = false,
    override val itemTags: List<ItemTag>? = null,
) : BasicItem() {
    /**
     * Reads the id from information, so callers need not reach through it.
     */
    val itemId: ItemId get() = information.itemId
}
