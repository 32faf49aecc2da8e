/*
 * Runs the app's WorkManager workers directly, without scheduling, against the in-memory Backend.
 * Before each test the backend is reset and the "tokens" preferences are cleared and given one
 * pending redeem, order o-1; a test signs in by writing an access token into those same
 * preferences. run builds a worker through the app's own factory with a chosen attempt count and
 * calls doWork inside runBlocking, so its Result and the backend state can be checked at once.
 */
package com.app.tgtg

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import backend.Backend
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.services.user.AuthPolling
import com.app.tgtg.tasks.RedeemWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * These are the preferences the workers read the token and pending redeems from.
     */
    private val tokens = app.getSharedPreferences("tokens", Context.MODE_PRIVATE)

    @Before
    fun pendingRedeem() {
        Backend.reset()
        // commit writes synchronously, so the worker sees the set before it runs.
        tokens.edit().clear().putStringSet("pendingRedeems", setOf("o-1")).commit()
    }

    private inline fun <reified W : ListenableWorker> run(attempt: Int): ListenableWorker.Result = runBlocking {
        // The attempt count is what the worker reads as runAttemptCount when it picks between
        // retry and failure.
        val worker = TestListenableWorkerBuilder<W>(app).setWorkerFactory(app.workerFactory).setRunAttemptCount(attempt).build()
        // This checks that the factory built the requested class; the cast then needs W to be a
        // CoroutineWorker.
        assertTrue(worker is W)
        (worker as androidx.work.CoroutineWorker).doWork()
    }

    /**
     * Throws unless user 1001 has exactly one order o-1.
     */
    private fun orderState() = Backend.state.orders["1001"]!!.single { it.orderId.value == "o-1" }.state

    /** The app's worker factory builds RedeemWorker, which redeems the pending order at the backend. */
    @Test
    fun redeemWorkerRedeemsThePendingOrder() {
        tokens.edit().putString("accessToken", Backend.startSession("1001")).commit()
        assertEquals(ListenableWorker.Result.success(), run<RedeemWorker>(0))
        assertEquals(OrderState.REDEEMED, orderState())
        assertTrue(tokens.getStringSet("pendingRedeems", null)!!.isEmpty())
    }

    /** A redeem the backend refuses is retried up to the tenth retry, then given up; signed in it succeeds. */
    @Test
    fun refusedRedeemIsRetriedTenTimes() {
        // Without a token, attempts 0 and 10 both retry and attempt 11 fails, so the cutoff lies
        // between 10 and 11; the order stays ACTIVE throughout.
        assertEquals(ListenableWorker.Result.retry(), run<RedeemWorker>(0))
        assertEquals(ListenableWorker.Result.retry(), run<RedeemWorker>(10))
        assertEquals(ListenableWorker.Result.failure(), run<RedeemWorker>(11))
        assertEquals(OrderState.ACTIVE, orderState())
        tokens.edit().putString("accessToken", Backend.startSession("1001")).commit()
        assertEquals(ListenableWorker.Result.success(), run<RedeemWorker>(3))
        assertEquals(OrderState.REDEEMED, orderState())
    }

    /** AuthPolling keeps an accepted session and ends one the backend refuses. */
    @Test
    fun authPollingEndsARefusedSession() {
        tokens.edit().putString("accessToken", Backend.startSession("1001")).commit()
        assertEquals(ListenableWorker.Result.success(), run<AuthPolling>(0))
        assertEquals(true, tokens.contains("accessToken"))
        tokens.edit().putString("accessToken", "token-unknown").commit()
        // A refused session still ends in success, but the stored token is removed.
        assertEquals(ListenableWorker.Result.success(), run<AuthPolling>(0))
        assertNull(tokens.getString("accessToken", null))
    }
}
