package app.orderdetail

/** Told when the user swipes or taps to collect the order. */
interface CollectListener {
    fun onCollectClicked()
}
