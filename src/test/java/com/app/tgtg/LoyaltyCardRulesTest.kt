package com.app.tgtg

import backend.Backend
import backend.cancelOrder
import backend.redeemOrder
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.UserSettings

/** The stamp card's rules: a stamp and 2.5 kg of CO2e a collected purchase, pounds when imperial, the ninth celebrated. */
class LoyaltyCardRulesTest : TabHarness() {
    @Test
    fun stampsCo2AndTheNinthPurchase() {
        // A collected order adds a stamp and 2.5 kg; a cancelled one adds nothing. 3 × 2.5 kg = 16.53 lb, cut to one decimal.
        Backend.redeemOrder(token, "o-1").getOrThrow()
        Backend.cancelOrder(token, "o-3").getOrThrow()
        UserSettings.getInstance().useImperialUnits = true
        val (_, imperial) = openProfile("of 9 stamps")
        assertTrue(imperial.toString(), imperial.containsAll(listOf("3 of 9 stamps", "16.5 lb")))
        UserSettings.getInstance().useImperialUnits = false

        // Nine collected: the celebration with the CO2e the nine saved, in place of the stamps; its button puts the card away.
        val orders = Backend.state.orders["1001"]!!
        val collected = orders.first { it.orderId.value == "o-4" }
        repeat(6) { orders.add(collected.copy(orderId = OrderId("o-x$it"), state = OrderState.REDEEMED)) }
        val (main, ninth) = openProfile("Nine bags saved!")
        assertTrue(ninth.toString(), ninth.containsAll(listOf("Nine bags saved!", "Together you saved 22.5 kg of CO2e.", "Celebrate", "22.5 kg")))
        assertFalse(ninth.toString(), ninth.any { it.endsWith("of 9 stamps") })
        assertFalse(tap(main, "Celebrate", "Nine bags saved!", gone = true).contains("Nine bags saved!"))
    }
}
