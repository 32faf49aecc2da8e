package com.app.tgtg.activities.orderview

import app.orderdetail.CollectListener

/** The order screen's redeem control; its collect click goes to the listener, if any. */
class OrderRedeemer {
    var listener: CollectListener? = null
}
