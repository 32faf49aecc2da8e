package com.app.tgtg.model.remote.order

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.PickupInterval
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val orderId: OrderId,
    val state: OrderState = OrderState.ACTIVE,
    val orderType: OrderType = OrderType.MAGIC_BAG,
    val itemId: ItemId? = null,
    val quantity: Int = 1,
    val itemName: String? = null,
    val storeNameAndBranch: String? = null,
    val pickupInterval: PickupInterval? = null,
    /** ISO date-time of the purchase. */
    val timeOfPurchase: String? = null,
    val itemLogo: Picture? = null,
    val storeLogo: Picture? = null,
    val invitationId: String? = null,
    val storeId: StoreId = StoreId(""),
    /** The device calendar's event for the pickup; 0 while there is none. */
    var calendarEventId: Int = 0,
    val canShowBestBeforeExplainer: Boolean = false,
    val additionalOrderInformation: AdditionalOrderInformation? = null,
    val cancellingEntity: CancellingEntity? = null,
    val paymentState: PaymentState? = null,
    /** The stars the user gave the order, once rated. */
    val overallRating: Int? = null,
    /** Banking days until a refund reaches the buyer. */
    val expectedBankDays: Int = 0,
    val totalPricePaidWithVoucher: Price? = null,
    /** Who redeemed the order: the buyer, or the friend it was handed to. */
    val redeemingUserId: String? = null,
    /** The store's zone id ("Europe/Copenhagen"); null is the device's. */
    val storeTimeZone: String? = null,
    val totalPrice: Price? = null,
    val totalPricePaidWithExternalProvider: Price? = null,
    val hasMultiplePayments: Boolean = false,
    val paymentMethodDisplayName: String? = null,
    val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    val itemCollectionInfo: String? = null,
    val foodHandlingInstruction: String? = null,
    val redeemedAtUtc: String? = null,
    val cancelledOrRefundedAtUtc: String? = null,
    val supportReqCreatedAtUtc: String? = null,
    /** A money donation to a charity: nothing to collect. */
    val isDonation: Boolean = false,
    /** Whether the backend still takes a rating for the order. */
    val canBeRated: Boolean = false,
) : java.io.Serializable {
    val isCharity: Boolean get() = orderType == OrderType.CHARITY
    val isSeltaRia: Boolean get() = orderType == OrderType.FLASH_SALES

    val storeName: String? get() = storeNameAndBranch

    /** Set once the user's stars are taken; an order with an overall rating was rated before. */
    @kotlinx.serialization.Transient
    var isRated: Boolean = overallRating != null

    /** A surprise bag's collection may unlock a special reward. */
    fun isEligibleForReward(): Boolean = orderType == OrderType.MAGIC_BAG

    /** The order's type as the analytics name item types. */
    fun orderTypeMappedToItemTypeForTracking(): ItemType =
        when (orderType) {
            OrderType.MANUFACTURER -> ItemType.MANUFACTURER
            OrderType.CHARITY -> ItemType.CHARITY
            else -> ItemType.MAGICBAG
        }
}

@Serializable
data class StoreId(val value: String) : java.io.Serializable
