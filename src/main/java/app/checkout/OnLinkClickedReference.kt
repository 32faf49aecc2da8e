/*
 * Forwards a clicked link string to the fragment's onLinkClicked; every mode does the same.
 */
package app.checkout

class OnLinkClickedReference(val reference: CheckoutFragment, val mode: Int) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        when (mode) {
            0 -> reference.onLinkClicked(p0)
            else -> reference.onLinkClicked(p0)
        }
    }
}
