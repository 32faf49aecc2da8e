package referral

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs a referral card's countdown: at most one periodic job at a time. */
class ReferralTimerController(val coroutineScope: CoroutineScope) {
    var intervalJob: Job? = null

    /** The time left shown, as text; null once the countdown is over. */
    var expiryTime: String? = null
        private set

    fun updateExpiryTime(text: String?) {
        expiryTime = text
    }
}

/** A referral card's countdown to [deadline] (epoch ms), as it shows. */
class ReferralTimerState(val controller: ReferralTimerController, val deadline: Long) {
    fun updateExpiryTime() {
        val left = (deadline - System.currentTimeMillis()).coerceAtLeast(0) / 1000
        controller.updateExpiryTime("%d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60))
    }
}
