package app.order

import app.order.ui2.getStatusSubtitleId
import app.order.ui2.getStatusTitleId
import app.order.ui2.isDeviceTimeZone
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone

/** The order card's rules: status strings by the state's position, and the store-zone caption. */
class OrderCardRulesTest {
    /** The card's outcome states came after the others, so the charity titles keep their states. */
    @Test
    fun statusStringsStayWithTheirStates() {
        assertEquals(2132017415, getStatusTitleId(OrderState.ACTIVE))
        assertEquals(2132017421, getStatusTitleId(OrderState.COLLECTION_OFFERED))
        assertEquals(2132017419, getStatusTitleId(OrderState.CANCELLED))
        assertNull(getStatusTitleId(OrderState.CANCELLED_BY_STORE))
        assertEquals(2132018850, getStatusSubtitleId(OrderState.COLLECTION_OFFERED, true))
        assertEquals(2132018849, getStatusSubtitleId(OrderState.COLLECTION_OFFERED, false))
        assertNull(getStatusSubtitleId(OrderState.EXPIRED, false))
    }

    /** No zone, or one at the device's offset, is the device's; another offset is not. */
    @Test
    fun storeZoneCountsByOffset() {
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            assertTrue(isDeviceTimeZone(null))
            assertTrue(isDeviceTimeZone("Etc/UTC"))
            val far = ZoneId.of("Asia/Tokyo").rules.getOffset(Instant.now())
            assertFalse(far.totalSeconds == 0)
            assertFalse(isDeviceTimeZone("Asia/Tokyo"))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
