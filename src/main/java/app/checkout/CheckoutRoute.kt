package app.checkout

/** The checkout flow's screens, in the order the flow walks them. */
enum class CheckoutRoute(val route: String) {
    ALLERGENS("allergens"),
    CHARITY("charity"),
    CHECKOUT("checkout"),
    PARCEL_ADDRESS_ENTRY("parcel_address_entry"),
    ERROR_VIEW("error_view"),
    DONATION("donation"),
}
