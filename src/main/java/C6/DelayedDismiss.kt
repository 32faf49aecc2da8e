package C6

/**
 * Runs after a result popup has gone: mode 0 (e-mail confirmed) and mode 1 (any other message)
 * both lead back to the home page, closing the contact screen.
 */
class DelayedDismiss(private val popup: OrderStatusPopup, private val mode: Int) : Runnable {
    override fun run() {
        if (!popup.activity.isFinishing) popup.activity.finish()
    }
}
