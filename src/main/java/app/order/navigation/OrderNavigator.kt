package app.order.navigation

import android.content.Context
import android.content.Intent
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderType

/** Opens an order (or the invitation to one): a delivery order on its own screen, any other (a charity donation too) on the order screen. */
object OrderNavigator {
    fun openOrder(context: Context, orderId: OrderId?, invitationId: String?, orderType: OrderType, source: Int?, fromNotification: Boolean = false) {
        // By name: the delivery order's screen builds once the merged back callback class does.
        val screen = when (orderType) {
            OrderType.MANUFACTURER -> "manufacture.ManufacturerOrderActivity"
            else -> "surprisebag.SurpriseBagOrderActivity"
        }
        context.startActivity(
            Intent().setClassName(context, "com.app.tgtg.activities.orderview.$screen")
                .putExtra("ORDERID", orderId)
                .putExtra("INVITATIONID", invitationId)
                .putExtra("FROM_NOTIFICATION", fromNotification),
        )
    }
}
