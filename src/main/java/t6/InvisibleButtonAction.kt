package t6

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import X6.InviteFriendsViewModel

/**
 * Builder steps by kind; 20: the invite link, on the app's own address, carrying the user's
 * referral code.
 */
class InvisibleButtonAction(private val viewModel: InviteFriendsViewModel, private val kind: Int) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        val code = viewModel.getReferralResponse()?.c2cReferralCode.orEmpty()
        builder.domainUriPrefix = APP_ADDRESS
        builder.link = Uri.parse(APP_ADDRESS).buildUpon().appendPath("invite").appendQueryParameter("code", code).build()
    }

    companion object {
        /** The address the app's links stand under. */
        const val APP_ADDRESS = "https://share.leftovers.example"
    }
}
