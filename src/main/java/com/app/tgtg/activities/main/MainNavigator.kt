package com.app.tgtg.activities.main

import androidx.fragment.app.Fragment
import app.order.navigation.OrderNavigator
import com.app.tgtg.R
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderType

/** The main screen's tabs: which tab's screen shows. */
class MainNavigator(private val activity: MainActivity) {
    fun currentFragment(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /** An order (or the invitation to one) on the screen of its type. */
    fun openOrder(orderId: OrderId? = null, invitationId: String? = null, orderType: OrderType) =
        OrderNavigator.openOrder(activity, orderId, invitationId, orderType, null)

    /** The Orders tab, where a group of orders is listed. */
    fun openOrderList() {
        activity.bottomNavigation.selectedItemId = R.id.tabOrders
    }
}
