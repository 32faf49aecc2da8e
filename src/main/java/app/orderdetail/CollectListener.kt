package app.orderdetail

/** Told when the user confirms collecting an order. */
interface CollectListener {
    fun onCollectClicked()
}
