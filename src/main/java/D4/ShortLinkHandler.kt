package D4

import com.google.firebase.dynamiclinks.ShortDynamicLink

/** Short-link answers by kind; 13: the invite link is handed on as text (to the share step). */
class ShortLinkHandler(private val kind: Int, private val next: (Any?) -> Any) : (ShortDynamicLink) -> Unit {
    override fun invoke(link: ShortDynamicLink) {
        next(link.shortLink.toString())
    }
}
