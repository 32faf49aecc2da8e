package app.layout

/**
 * The screen's insets: how much the status bar covers at the top and the navigation bar or
 * keyboard at the bottom, in pixels.
 */
data class BannerMetrics(val top: Int, val bottom: Int)
