package deeplinks

import java.io.Serializable

/**
 * A link the app was opened with, kept until the user is signed in.
 */
sealed class DeepLinkTypes : Serializable {
    abstract val fromWidget: Boolean

    data class VoucherDeepLink(val code: String, override val fromWidget: Boolean = false) : DeepLinkTypes()

    data class ReferralDeepLink(val code: String, override val fromWidget: Boolean = false) : DeepLinkTypes()
}
