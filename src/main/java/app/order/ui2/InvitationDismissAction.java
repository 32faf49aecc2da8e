/*
 * Click handler for one tab of the invitation list. InvitationListContent builds and remembers it,
 * with targetState set to the tab's index. It fires onAccept if the shared selection is 0, then
 * clears processing. If the invitation is pending, it moves the selection to 1, fires onDecline
 * and sets accepted; otherwise it moves the selection to targetState.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.invitation.Invitation;

import com.app.tgtg.model.remote.invitation.InvitationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvitationDismissAction implements Function0 {
    public final androidx.compose.runtime.MutableState accepted;
    public final Invitation invitation;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final androidx.compose.runtime.MutableState processing;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final int targetState;

    public InvitationDismissAction(Function0 onAccept, androidx.compose.runtime.MutableState processing, Invitation invitation, Function0 onDecline, int targetState, androidx.compose.runtime.MutableIntState stateHolder, androidx.compose.runtime.MutableState accepted) {
        this.onAccept = onAccept;
        this.processing = processing;
        this.invitation = invitation;
        this.onDecline = onDecline;
        this.targetState = targetState;
        this.stateHolder = stateHolder;
        this.accepted = accepted;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState dimensionState = this.stateHolder;
        // The check uses the selection from before this click, so onAccept also runs when tab 0 is
        // clicked while it is already selected.
        if (dimensionState.getIntValue() == 0) {
            Function0 onAccept = this.onAccept;
            if (onAccept != null) {
                onAccept.invoke();
            }
        }
        // processing and both callbacks may be null and are skipped in that case. accepted and
        // stateHolder are used without a check, so both must be non-null.
        androidx.compose.runtime.MutableState processing = this.processing;
        if (processing != null) {
            processing.setValue(Boolean.FALSE);
        }
        Invitation invitation = this.invitation;
        // A null invitation counts as not pending. A pending invitation forces the selection to 1
        // whatever targetState is, so clicking tab 2 still selects 1.
        if ((invitation != null ? invitation.getState() : null) == InvitationState.PENDING) {
            dimensionState.setIntValue(1);
            Function0 onDecline = this.onDecline;
            if (onDecline != null) {
                onDecline.invoke();
            }
            // accepted is only ever set to true here.
            this.accepted.setValue(Boolean.TRUE);
        } else {
            dimensionState.setIntValue(this.targetState);
        }
        return Unit.INSTANCE;
    }
}
