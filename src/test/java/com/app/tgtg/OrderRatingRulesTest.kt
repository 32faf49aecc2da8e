/*
 * Checks ActionLambda's two rating kinds with a recording handler. Kind 5 passes each tap's stars
 * on, and into the state, while the order has no overall rating. Kind 4 passes only the first tap
 * and marks the order rated. A rated order, or a null order under kind 4, leaves both the
 * handler's list and the state untouched.
 */
package com.app.tgtg

import androidx.compose.runtime.mutableStateOf
import app.dispatch2.ActionLambda
import app.rating.RatingHandler
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stars given to an order (ActionLambda kinds 4 and 5): taken only while the order is unrated. */
class OrderRatingRulesTest {
    @Test
    fun starsOfAnUnratedOrderAreTakenAndARatedOrderKeepsItsRating() {
        val given = mutableListOf<Int>()
        val unrated = Order(OrderId("o1"))
        val state = mutableStateOf(0)
        val rate = ActionLambda(unrated, 5, state, RatingHandler { given += it })
        rate(4)
        rate(3)
        // Kind 5 leaves the flag to its caller: each tap submits while the order stays unrated.
        assertEquals(listOf(4, 3), given)
        assertEquals(3, state.value)

        val rated = Order(OrderId("o2"), overallRating = 5)
        val ratedState = mutableStateOf(5)
        // The order already has an overall rating of 5, so the tap of 1 neither reaches the
        // handler nor changes the state.
        ActionLambda(rated, 5, ratedState, RatingHandler { given += it })(1)
        assertEquals(5, ratedState.value)
        assertEquals(listOf(4, 3), given)
    }

    @Test
    fun kindFourRatesAnOrderOnceAndIgnoresANullOrder() {
        val given = mutableListOf<Int>()
        val order = Order(OrderId("o3"))
        val state = mutableStateOf(0)
        val rate = ActionLambda(4, order, state, { it: Int -> given += it })
        rate(2)
        rate(5)
        assertEquals(listOf(2), given)
        assertEquals(2, state.value)
        assertTrue(order.isRated)
        ActionLambda(4, null, state, { it: Int -> given += it })(1)
        assertEquals(listOf(2), given)
    }
}
