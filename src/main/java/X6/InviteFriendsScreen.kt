/*
 * Supplies the body of one destination in the invite-friends navigation graph. Kind 0 renders the
 * ongoing-referral content, and any other kind renders the completed-referral content. Both
 * branches pass the owner from d2.b_2.a, a factory from WidgetUtils and the owner's creation
 * extras to r0_2.q0, then cast the result to InviteFriendsViewModel. Each branch then builds or
 * reuses InviteFriendsAction callbacks and hands them, with the view model, to the matching
 * content. InviteShareHandler registers the kind 0 instance under the route screen_ongoing and the
 * kind 1 instance under screen_completed.
 */
package X6

import Gc.o_2
import N2.WidgetUtils
import T.m_2
import T.n_2
import T.s_2
import T.*
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.r0_2
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import androidx.navigation.NavBackStackEntry
import l8.AppUiHelpers
import z.r_2

class InviteFriendsScreen(val activity: InviteFriendsActivity, val kind: Int) : o_2<r_2, NavBackStackEntry, n_2, Int, Unit> {

    /**
     * Only actions is read, and it is cast to s_2, so any other n_2 implementation throws
     * ClassCastException. The parameters visible and mode are ignored.
     */
    fun content(
        visible: r_2,
        mode: NavBackStackEntry,
        actions: n_2,
    ) {
        // Each value read back is compared with this by identity. A match, or a true result from
        // the activity check, makes the code build and store a new InviteFriendsAction; otherwise
        // the stored callback is reused.
        val empty = m_2.a
        when (kind) {
            0 -> {
                val composer = actions as s_2
                composer.Z(1890788296)
                // A null owner throws IllegalStateException with the message below. This screen
                // therefore fails when composed where no owner is supplied.
                val owner = checkNotNull(d2.b_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val hiltViewModelFactory = WidgetUtils.createViewModelFactory(owner, composer)
                composer.Z(1729797275)
                // Owners that have a default factory supply their own creation extras. All other
                // owners get androidx.lifecycle.viewmodel.CreationExtras.Empty.
                val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                }
                // Takes the class, owner, factory and extras chosen above. The untyped result is
                // cast to InviteFriendsViewModel a few lines down.
                val model = r0_2.q0(
                    InviteFriendsViewModel::class.java,
                    owner,
                    hiltViewModelFactory,
                    creationExtras,
                    composer
                )
                composer.t(false)
                composer.t(false)
                val viewModel = model as InviteFriendsViewModel

                // Колбэки хранятся в композиции, пока не изменится activity
                composer.Z(-1491174400)
                val changed1 = composer.i(activity)
                var remembered1 = composer.P()
                if (changed1 || remembered1 === empty) {
                    // Kind 0 creates the short link and then opens the share chooser. p1 to p4
                    // reach OngoingReferralContent in this order, so a reordered kind changes
                    // which button does what.
                    remembered1 = InviteFriendsAction(activity, 0)
                    composer.k0(remembered1)
                }
                val p1 = remembered1 as () -> Unit
                composer.t(false)

                composer.Z(-1491168424)
                val changed2 = composer.i(activity)
                var remembered2 = composer.P()
                if (changed2 || remembered2 === empty) {
                    // Kind 1 shows the referral info.
                    remembered2 = InviteFriendsAction(activity, 1)
                    composer.k0(remembered2)
                }
                val p2 = remembered2 as () -> Unit
                composer.t(false)

                composer.Z(-1491164133)
                val changed3 = composer.i(activity)
                var remembered3 = composer.P()
                if (changed3 || remembered3 === empty) {
                    // Kind 2 logs an analytics event and opens notification settings.
                    remembered3 = InviteFriendsAction(activity, 2)
                    composer.k0(remembered3)
                }
                val p3 = remembered3 as () -> Unit
                composer.t(false)

                composer.Z(-1491150387)
                val changed4 = composer.i(activity)
                var remembered4 = composer.P()
                if (changed4 || remembered4 === empty) {
                    // Kind 3 presses back.
                    remembered4 = InviteFriendsAction(activity, 3)
                    composer.k0(remembered4)
                }
                val p4 = remembered4 as () -> Unit
                composer.t(false)

                WidgetUtils.OngoingReferralContent(
                    viewModel,
                    p1,
                    p2,
                    p3,
                    p4,
                    composer,
                    0
                )
            }
            else -> {
                // Repeats the kind 0 view-model setup unchanged, so an edit to one branch has to
                // be copied to the other.
                val composer = actions as s_2
                composer.Z(1890788296)
                val owner = checkNotNull(d2.b_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val hiltViewModelFactory = WidgetUtils.createViewModelFactory(owner, composer)
                composer.Z(1729797275)
                val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                }
                val model = r0_2.q0(
                    InviteFriendsViewModel::class.java,
                    owner,
                    hiltViewModelFactory,
                    creationExtras,
                    composer
                )
                composer.t(false)
                composer.t(false)
                val viewModel = model as InviteFriendsViewModel

                composer.Z(-1491138389)
                val changed1 = composer.i(activity)
                var remembered1 = composer.P()
                if (changed1 || remembered1 === empty) {
                    // Kind 4 opens the Discover tab of the main screen.
                    remembered1 = InviteFriendsAction(activity, 4)
                    composer.k0(remembered1)
                }
                val p1 = remembered1 as () -> Unit
                composer.t(false)

                composer.Z(-1491129096)
                val changed2 = composer.i(activity)
                var remembered2 = composer.P()
                if (changed2 || remembered2 === empty) {
                    // Kind 5 shows the referral info, the same as kind 1.
                    remembered2 = InviteFriendsAction(activity, 5)
                    composer.k0(remembered2)
                }
                val p2 = remembered2 as () -> Unit
                composer.t(false)

                composer.Z(-1491125363)
                val changed3 = composer.i(activity)
                var remembered3 = composer.P()
                if (changed3 || remembered3 === empty) {
                    // Kind 6 has no case of its own in InviteFriendsAction. It falls to the else
                    // branch there, which presses back.
                    remembered3 = InviteFriendsAction(activity, 6)
                    composer.k0(remembered3)
                }
                val p3 = remembered3 as () -> Unit
                composer.t(false)

                AppUiHelpers.CompletedReferralContent(
                    viewModel,
                    p1,
                    p2,
                    p3,
                    composer,
                    0
                )
            }
        }
    }

    /**
     * The changed value is not forwarded, and content runs in full on every call.
     */
    override fun invoke(visible: r_2, mode: NavBackStackEntry, actions: n_2, changed: Int) {
        content(visible, mode, actions)
    }
}
