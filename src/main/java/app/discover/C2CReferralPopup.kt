package app.discover

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/**
 * The friend-referral popup of the Discover screen, first or follow-up as the backend says: the
 * Discover content's popup mode. Invite opens the invite page; either button closes the popup.
 */
@Composable
fun C2CReferralPopup(fragment: Fragment) {
    DiscoverComposeContent(fragment as DiscoverFragment, 1).Content()
}
