package app.orders

import com.app.tgtg.model.remote.order.Order

/** Orders shown together as one card. */
class OrderGroup(val orders: List<Order>)
