package handlers

import androidx.compose.ui.platform.UriHandler
import app.checkout.CheckoutFragment

/** Kind 5: a link tapped in the checkout opens through the composition's URI handler. */
class FragmentCallback(val kind: Int, val fragment: CheckoutFragment, val uriHandler: UriHandler) : (String) -> Unit {
    override fun invoke(link: String) {
        uriHandler.openUri(link)
    }
}
