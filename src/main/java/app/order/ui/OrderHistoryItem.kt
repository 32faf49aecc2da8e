package app.order.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import com.app.tgtg.model.remote.order.Order

/** A cancelled order's row: its state card. */
@Composable
fun OrderHistoryItem(order: Order, activity: Activity) {
    OrderCard(order = order)
}
