package checkout

/** The checkout sheet under the name its openers use. */
typealias CheckoutDialog = app.checkout.CheckoutFragment
