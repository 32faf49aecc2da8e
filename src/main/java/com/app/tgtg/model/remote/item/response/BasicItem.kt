package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.serialization.Serializable
import listitems.ItemData

/**
 * An item as lists show it: what it is, where, when, how many are left and how far away.
 */
@Serializable
sealed class BasicItem : ItemData {
    abstract val information: BasicItemInformation
    abstract val store: StoreInformation
    abstract val itemType: ItemType
    abstract val pickupInterval: PickupInterval
    abstract val itemsAvailable: Int
    abstract val itemState: ItemState
    abstract val distance: Double
    abstract val favorite: Boolean
    abstract val itemTags: List<ItemTag>?

    val logoPicture: Picture get() = store.logoPicture

    /** The store's name and branch, or the item's own name where it has no store (a charity). */
    val displayName: String get() = store.storeNameAndBranch.ifEmpty { information.name }

    /** How many one user may buy at once; 0 for no limit of its own. */
    open val userPurchaseLimit: Int get() = 0

    fun itemTypeForTrackingValue(): String = itemType.name

    /** A card showing the item, told when its favourite state changes. */
    @kotlinx.serialization.Transient
    private var onFavoriteChanged: ((Boolean) -> Unit)? = null

    fun setOnFavoriteChangedListener(listener: (Boolean) -> Unit) {
        onFavoriteChanged = listener
    }

    override fun displayedParametersAreEqual(other: ItemData): Boolean =
        other is BasicItem && other.information == information && other.store == store &&
            other.pickupInterval == pickupInterval && other.itemsAvailable == itemsAvailable &&
            other.itemState == itemState && other.distance == distance && other.favorite == favorite
}
