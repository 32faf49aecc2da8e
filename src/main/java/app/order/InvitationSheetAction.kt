/*
 * Runs when the accept button is tapped: reads the invitation from Compose state and starts
 * AcceptInvitation on the activity's lifecycle scope.
 */
package app.order

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.Invitation
import kotlinx.coroutines.launch

/** The accept button of the accept-invitation sheet: accepts the invitation shown. */
class InvitationSheetAction(
    private val activity: SurpriseBagOrderActivity,
    private val invitationState: MutableState<Invitation?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A tap while no invitation is held does nothing.
        val invitation = invitationState.value ?: return
        // lifecycleScope cancels the accept if the activity is destroyed.
        activity.lifecycleScope.launch { AcceptInvitation(activity.viewModel, invitation).invoke(this) }
    }
}
