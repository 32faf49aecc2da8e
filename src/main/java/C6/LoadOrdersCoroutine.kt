/*
 * Loads every cached brief order, sorts it with OrderComparator(10) and publishes a subset to
 * viewData. A delivery issue keeps only manufacturer orders, and any other case keeps only
 * non-manufacturer orders. isLoading stays true from the start of the load until the list has been
 * published.
 */
package C6

import tc.CollectionUtils
import A0.OrderComparator
import E6.OrderIssueType
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType

@Suppress("SuspendFunctionOnCoroutineScope")
suspend fun ContactUsViewModel.loadOrders() {
    isLoading.setValue(true)
    val list = arrayListOf<BriefOrder>()
    list.addAll(CollectionUtils.sortList(orderRepository.briefOrderDao.getAll(), OrderComparator(10)))
    // A null orderDetails fails this check and takes the non-manufacturer branch.
    if (orderDetails?.issueType == OrderIssueType.DELIVERY_ISSUE) {
        val list2 = arrayListOf<BriefOrder>()
        for (order in list) {
            if (order.orderType == OrderType.MANUFACTURER) {
                list2.add(order)
            }
        }
        // If the filter leaves nothing, the full sorted list is shown. For example, a delivery
        // issue with three orders, none of them manufacturer, publishes all three.
        if (list2.isNotEmpty()) {
            viewData.setValue(list2)
        } else {
            viewData.setValue(list)
        }
    } else {
        val list3 = arrayListOf<BriefOrder>()
        for (order2 in list) {
            if (order2.orderType != OrderType.MANUFACTURER) {
                list3.add(order2)
            }
        }
        if (list3.isNotEmpty()) {
            viewData.setValue(list3)
        } else {
            viewData.setValue(list)
        }
    }
    isLoading.setValue(false)
}
