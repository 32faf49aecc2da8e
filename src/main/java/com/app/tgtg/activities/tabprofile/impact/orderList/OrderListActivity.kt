package com.app.tgtg.activities.tabprofile.impact.orderList

import android.os.Bundle
import app.order.fragment.OrdersFragment
import app.user.NavigationAction
import base.BaseActivity

/** The order history the profile's "All orders" opens: the user's orders as the Orders tab lists them. */
class OrderListActivity : BaseActivity() {
    val backPressedCallback = NavigationAction(this, 14)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, OrdersFragment()).commit()
        }
    }
}
