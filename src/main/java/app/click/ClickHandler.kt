package app.click

/**
 * Click callbacks merged into one class; kind picks the body. Kind 8 is the referral card's click:
 * it runs the invite action (second) for the card's referral details (first).
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (second as () -> Unit).invoke()
            }
            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}
