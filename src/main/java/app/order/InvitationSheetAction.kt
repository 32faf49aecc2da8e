package app.order

import android.content.Intent
import android.net.Uri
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
        val invitation = invitationState.value ?: return
        activity.lifecycleScope.launch { AcceptInvitation(activity.viewModel, invitation).invoke(this) }
    }
}

/** The sheet's allergens link: opens the page. */
class InvitationSheetCallback(private val activity: SurpriseBagOrderActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
