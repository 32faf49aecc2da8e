/*
 * Calls the order view model's coroutines directly, with no UI: the view model is built by hand
 * for order o-6 over repositories sharing one token store, and each test checks the fake backend's
 * state and the view model's flows.
 */
package app.order

import androidx.lifecycle.SavedStateHandle
import api.OrderApiService
import app.order.query.BriefOrderDao
import app.rewards.compose.CancelOrderCoroutine
import app.rewards.compose.OrderViewModel
import app.rewards.compose.RateOrderItemCoroutine
import backend.Backend
import com.app.tgtg.SignedInTest
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.TokenStore
import repository.OrderRepository
import tracking.EventTrackingManager

@RunWith(RobolectricTestRunner::class)
class DeliveryOrderTest : SignedInTest() {
    private lateinit var viewModel: OrderViewModel

    @Before
    fun openOrder() {
        val tokens = TokenStore(RuntimeEnvironment.getApplication())
        viewModel = OrderViewModel(
            SavedStateHandle(mapOf("ORDERID" to OrderId("o-6"))), OrderRepository(tokens), EventTrackingManager(), BriefOrderDao(), OrderApiService(tokens),
        )
    }

    /**
     * Reads from the backend on each call, so the state after a cancel or rating is seen.
     */
    private fun order(id: String) = Backend.state.orders["1001"]!!.first { it.orderId.value == id }

    /** A shipped delivery order is cancelled at the backend; the screen hears CANCELLED. */
    @Test
    fun cancellingADeliveryOrder() = runBlocking {
        // Runs inside runBlocking, so the assertions that follow read the state left once it
        // returns.
        CancelOrderCoroutine(viewModel, order("o-6")).run()
        assertEquals(OrderState.CANCELLED, order("o-6").state)
        assertEquals(OrderState.CANCELLED, viewModel.ratingItemStateFlow.value)
        // The cancel reaches the backend, the rating state flow and the brief-order DAO's state
        // map, and loading ends cleared.
        assertEquals(OrderState.CANCELLED, viewModel.daoBriefOrder.states[OrderId("o-6")])
        assertEquals(false, viewModel.loadingStateFlow.value)
    }

    /** The NPS rating is stored with the order; a score outside 0–10 is refused. */
    @Test
    fun ratingADeliveryOrder() = runBlocking {
        RateOrderItemCoroutine(viewModel, "o-6", OrderRatingItem(score = 9)).run()
        assertEquals(9, Backend.state.npsRatings["o-6"])
        // A score of 11 is outside 0 to 10, so the API call fails and the stored 9 stays.
        assertTrue(viewModel.apiService.rateOrderItem("o-6", OrderRatingItem(score = 11)).isFailure)
        assertEquals(9, Backend.state.npsRatings["o-6"])
    }
}
