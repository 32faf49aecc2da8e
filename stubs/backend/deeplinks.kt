// Stand-in for the backend API server (see Backend.kt): redeeming an order, and the user's
// favourites as the home-screen widget shows them, from Backend.State.
package backend

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem


/** The user's favourite items for the widget, in the order they were favourited. */
fun Backend.widgetFavourites(token: String?): Result<List<FavouriteWidgetItem>> = call {
    val favourites = state.favourites[userIdOf(token)].orEmpty()
    favourites.mapNotNull { id ->
        state.stores.firstNotNullOfOrNull { store ->
            store.items.firstOrNull { it.itemId == id }?.let { item ->
                val info = store.information
                FavouriteWidgetItem(
                    itemId = item.itemId,
                    storeName = info.storeName,
                    storeNameAndBranch = info.nameAndBranch,
                    itemName = item.name,
                    coverPicture = Picture(),
                    logoPicture = Picture(),
                    pickupInterval = PickupInterval(todayAt(item.pickupStart), todayAt(item.pickupEnd)),
                )
            }
        }
    }
}
