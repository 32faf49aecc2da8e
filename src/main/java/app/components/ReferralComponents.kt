package app.components

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.ScreenSource
import T.G
import T.U
import T.compose

object ReferralComponents {
    /** Orders that complete one referral reward. */
    const val ORDERS_PER_REWARD = 5

    /**
     * The referral progress bar: how many of the orders toward a reward are done. Compiled form: the
     * composer is passed by hand, with the changed flags and the default mask.
     */
    fun ReferralProgress(modifier: Modifier, source: ScreenSource, orderCount: Int, composer: Composer, changed: Int, mask: Int) {
        if ((changed and 0x5B) == 0x12 && composer.G()) {
            composer.U()
            return
        }
        val progress = orderCount.coerceIn(0, ORDERS_PER_REWARD).toFloat() / ORDERS_PER_REWARD
        composer.compose { LinearProgressIndicator(progress = { progress }, modifier = modifier) }
    }
}
