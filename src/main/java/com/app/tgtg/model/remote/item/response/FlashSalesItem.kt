package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.StoreLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An item on flash sale: sold only until its pickup window ends. */
@Serializable
@SerialName("FLASH_SALES")
data class FlashSalesItem(
    override val information: BasicItemInformation,
    override val store: StoreInformation = StoreInformation(),
    override val itemType: ItemType = ItemType.MAGICBAG,
    override val pickupInterval: PickupInterval = PickupInterval(),
    override val itemsAvailable: Int = 0,
    override val itemState: ItemState = ItemState.AVAILABLE,
    override val distance: Double = 0.0,
    override var favorite: Boolean = false,
    override val itemTags: List<ItemTag>? = null,
) : BasicItem() {
    /** Where the flash sale is picked up: its store's location. */
    val pickupLocation: StoreLocation
        get() = store.storeLocation
}
