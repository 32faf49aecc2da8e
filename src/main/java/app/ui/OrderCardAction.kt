package app.ui

/** What a tap on an order row asks for: open the order, or its details. */
enum class OrderCardAction { Open, Details }
