package C6

import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState

/**
 * The contact form's order list: a row per order, keyed by position. A cancelled order can't be
 * chosen and shows greyed.
 */
class ListUpdater(private val orders: LongSparseArray<BriefOrder>) : RecyclerView.Adapter<ListUpdater.OrderViewHolder>() {

    class OrderViewHolder(val view: OrderItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = OrderItemView(parent.context as ContactUsActivity, parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int = orders.size()

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders.valueAt(position)
        val open = order.orderState != OrderState.CANCELLED
        holder.view.bindOrder(order, open)
        if (!open) holder.view.setInactive()
    }
}
