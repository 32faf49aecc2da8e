package app.model

/** The flash-sale page's space, in pixels, above its banner (status bar) and below it (navigation bar). */
data class FlashSaleMargins(val top: Int, val bottom: Int)
