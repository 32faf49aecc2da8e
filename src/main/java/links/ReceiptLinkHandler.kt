package links

/** Opens an order's receipt link, with the text its button shows as the page title. */
fun interface ReceiptLinkHandler {
    fun onLinkClick(orderId: String, url: String, title: String)
}
