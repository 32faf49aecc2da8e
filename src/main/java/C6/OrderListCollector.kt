/*
 * For each value collected from orderListState, installs a new ListUpdater adapter on the given
 * RecyclerView.
 */
package C6

import app.flow.ComposeUtils.collectFlow
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity

@Suppress("SuspendFunctionOnCoroutineScope")
suspend fun ContactUsActivity.collectOrderList(orderList: RecyclerView) {
    collectFlow(orderListState) { longSparseArray ->
        orderList.adapter = ListUpdater(longSparseArray)
    }
}
