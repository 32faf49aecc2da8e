package com.app.tgtg

import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 32: the profile's stamp card and CO2e card, from the user's collected purchases at the backend. */
class LoyaltyCardTest : TabHarness() {
    /**
     * The seeded user collected two orders: two stamps of nine, and 2 × 2.5 kg of CO2e saved; a chart
     * section shows what that equals (25 cups of coffee, 600 phone charges).
     */
    @Test
    fun profileShowsTheStampsAndCo2OfThePurchases() {
        val (main, shown) = openProfile("of 9 stamps")
        assertTrue(shown.toString(), shown.containsAll(listOf("2 of 9 stamps", "Your stamp card", "5 kg", "of CO2e saved")))
        assertTrue(tap(main, "Coffee", "cups of coffee").containsAll(listOf("25", "cups of coffee")))
        assertTrue(tap(main, "Phone charges", "phone charges").containsAll(listOf("600", "phone charges")))
    }
}
