/*
 * On each composition, forwards the captured invitation, its three callbacks, the two pending
 * flags and an inner content lambda to AppUiHelpers.invitationCard. changedFlags gets its low bit
 * set and passes through T.S_2.f, while defaultFlags passes unchanged. The changed argument of
 * invoke is only unboxed.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.invitation.Invitation;

import app.invite.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvitationContent implements Function2 {
    public final androidx.compose.runtime.MutableState acceptPending;
    public final int changedFlags;
    /**
     * content is handed over as is and is not invoked here.
     */
    public final Function2 content;
    public final int defaultFlags;
    public final androidx.compose.runtime.MutableState declinePending;
    public final Invitation invitation;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Function0 onDetails;

    public InvitationContent(Invitation invitation, Function0 onAccept, Function0 onDecline, Function0 onDetails, androidx.compose.runtime.MutableState acceptPending, androidx.compose.runtime.MutableState declinePending, Function2 content, int changedFlags, int defaultFlags) {
        this.invitation = invitation;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onDetails = onDetails;
        this.acceptPending = acceptPending;
        this.declinePending = declinePending;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is set first, so 6 becomes 7, and then T.S_2.f maps the result. The arguments that
        // follow must keep invitationCard's order, with the composer before the two flag words.
        int updateChangedFlags = T.S_2.f(this.changedFlags | 1);
        AppUiHelpers.invitationCard(this.invitation, this.onAccept, this.onDecline, this.onDetails, this.acceptPending, this.declinePending, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
