/*
 * Picks which invitation view to emit. A PENDING state renders InvitationViews.pendingState and
 * returns early. A null state, or any other state, falls through to defaultState. Each branch is
 * wrapped between Z with its own key and t(false), so exactly one pair runs per call.
 */
package app.order.ui2

import T.*
import com.app.tgtg.model.remote.invitation.InvitationState

import app.invitation.InvitationViews

/** Shows the pending invitation content, or the default content for any other state. */
object InvitationStateContent : Function4<z.r_2, InvitationState?, T.n_2, Int, Unit> {
    override fun invoke(scope: z.r_2, state: InvitationState?, composer: T.n_2, changed: Int) {
        if (state != null) {
            when (state) {
                InvitationState.PENDING -> {
                    val composerImpl = composer as T.s_2
                    composerImpl.Z(-2042137615)
                    InvitationViews.pendingState(composerImpl, 0)
                    composerImpl.t(false)
                    return
                }
                else -> {}
            }
        }

        val composerImpl = composer as T.s_2
        composerImpl.Z(-2042136426)
        InvitationViews.defaultState(composerImpl, 0)
        composerImpl.t(false)
    }
}
