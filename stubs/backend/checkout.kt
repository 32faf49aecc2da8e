// Stand-in for the backend API server's checkout calls (see Backend.kt): the payment methods
// offered for an item, orders placed once paid (stock taken from the store's item), and the
// charity items.
package backend

import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.AdditionalOrderInformation
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.StoreId
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethod
import com.app.tgtg.model.remote.payment.PaymentType

/** Charity items are paid as a donation through the charity; the others by card or Google Pay. */
fun Backend.paymentMethods(token: String?, itemId: String): Result<List<PaymentMethod>> = call {
    userIdOf(token)
    when {
        state.charityItems.any { it.itemId.value == itemId } ->
            listOf(PaymentMethod(PaymentProvider.CHARITY, PaymentType.CHARITY, "Donation"))
        state.stores.any { store -> store.items.any { it.itemId == itemId } } ->
            listOf(PaymentMethod(PaymentProvider.ADYEN, PaymentType.CREDITCARD, "Card"), PaymentMethod(PaymentProvider.ADYEN, PaymentType.GOOGLEPAY, "Google Pay"))
        else -> throw Backend.ApiException(404, "no item $itemId")
    }
}

/** Places a paid order of [quantity] of the item at its price; a store item's stock must cover it. */
fun Backend.placeOrder(token: String?, itemId: String, quantity: Int, paid: Boolean): Result<Order> = call {
    val userId = userIdOf(token)
    if (!paid) throw Backend.ApiException(402, "payment not completed")
    if (quantity < 1) throw Backend.ApiException(400, "invalid quantity")
    val charityItem = state.charityItems.firstOrNull { it.itemId.value == itemId }
    val store = state.stores.firstOrNull { s -> s.items.any { it.itemId == itemId } }
    val item = store?.items?.first { it.itemId == itemId }
    val unitPrice = if (charityItem != null) {
        charityItem.information.displayPrice
    } else {
        item ?: throw Backend.ApiException(404, "no item $itemId")
        if (quantity > item.stock) throw Backend.ApiException(409, "only ${item.stock} left")
        item.stock -= quantity
        item.price
    }
    val orders = state.orders.getOrPut(userId) { mutableListOf() }
    // The order carries what the order lists show: the item's and the store's names, and when it was
    // bought; a delivered item's order is a delivery order, a flash sale's a flash-sale order; a
    // donation's tells whether its products can be listed.
    val name = charityItem?.information?.name ?: item?.name
    val type = when {
        charityItem != null -> OrderType.CHARITY
        item?.itemType == ItemType.MANUFACTURER -> OrderType.MANUFACTURER
        item?.itemType == ItemType.FLASH_SALES -> OrderType.FLASH_SALES
        else -> OrderType.MAGIC_BAG
    }
    val order = Order(
        OrderId("o-" + userId + "-" + (orders.size + 1)), orderType = type, itemId = com.app.tgtg.model.remote.ItemId(itemId),
        quantity = quantity, totalPrice = unitPrice?.multiply(quantity), itemName = name,
        storeNameAndBranch = store?.information?.nameAndBranch ?: name,
        storeId = StoreId(store?.information?.storeId.orEmpty()),
        additionalOrderInformation = charityItem?.let { AdditionalOrderInformation(hasProducts = it.information.products.isNotEmpty()) }, timeOfPurchase = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
    )
    orders.add(order)
    order
}

fun Backend.charityItems(): Result<List<CharityItem>> = call { state.charityItems.toList() }
