/*
 * Renders the price section's stamp card on a bare activity and reads its texts through Compose
 * semantics. Below nine purchases it shows stamp progress; at nine it shows the celebration with
 * the CO2e saved, in kilograms or pounds by the user setting.
 */
package app.order

import com.app.tgtg.Waits
import org.junit.Before
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.order.ui2.PriceContent
import com.app.tgtg.composeTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import settings.UserSettings
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StampCardTest {
    @Before
    fun restartComposeFrames() = Waits.restartComposeFrames()

    /**
     * UserSettings is a shared instance that outlives each test, so imperial units are switched
     * back off for the tests that follow.
     */
    @After
    fun metric() {
        UserSettings.getInstance().useImperialUnits = false
    }

    /** The loyalty card with its purchases: stamps until the ninth, then the celebration. */
    private fun card(purchases: Int, showProgress: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Calls the lambda PriceContent returns with the current composer. The purchase count
            // goes in second, and the progress flag goes in as the first of the two states.
            PriceContent({}, purchases, null, "Corner Bakery", "Harbour", true, {}, mutableStateOf(showProgress), mutableStateOf(false))
                .invoke(currentComposer, 0)
        }
        // Five idles of 20 ms let Compose frames and short animations run before the texts are
        // read.
        repeat(5) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        return composeTexts(activity.window.decorView)
    }

    @Test
    fun stampCardShowsThePurchasesSoFar() {
        val shown = card(3, true)
        assertTrue(shown.toString(), shown.containsAll(listOf("3 of 9 stamps", "Your stamp card", "Corner Bakery", "Got it")))
    }

    /** At the ninth purchase: the celebration, with 2.5 kg of CO2e a purchase, in pounds when imperial. */
    @Test
    fun ninthPurchaseCelebratesTheCo2Saved() {
        val metric = card(9, false)
        // 9 purchases × 2.5 kg = 22.5 kg. In pounds, 22.5 × 2.2046 ≈ 49.6 lb. Eight purchases must
        // show no saved text at all.
        assertTrue(metric.toString(), metric.containsAll(listOf("Nine bags saved!", "Together you saved 22.5 kg of CO2e.", "Celebrate")))
        UserSettings.getInstance().useImperialUnits = true
        val imperial = card(9, false)
        assertTrue(imperial.toString(), "Together you saved 49.6 lb of CO2e." in imperial)
        assertTrue(card(8, true).none { it.contains("saved") })
    }
}
