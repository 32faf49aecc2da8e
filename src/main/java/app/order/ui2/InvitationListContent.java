/*
 * Draws one selectable tab per string in items, marking as selected the tab at the shared
 * stateHolder index. Each tab gets a remembered InvitationDismissAction as its click handler and a
 * LabelTextContent as its label. Both hold the same stateHolder, so a click updates the index that
 * every tab and label reads on the next composition.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.invitation.Invitation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvitationListContent implements Function2 {
    public final androidx.compose.runtime.MutableState accepted;
    public final Invitation invitation;
    /**
     * Each element is cast to String, so a non-String element throws ClassCastException.
     */
    public final List items;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final androidx.compose.runtime.MutableState processing;
    public final androidx.compose.runtime.MutableIntState stateHolder;

    public InvitationListContent(List items, Function0 onAccept, androidx.compose.runtime.MutableState processing, Invitation invitation, Function0 onDecline, androidx.compose.runtime.MutableIntState stateHolder, androidx.compose.runtime.MutableState accepted) {
        this.items = items;
        this.onAccept = onAccept;
        this.processing = processing;
        this.invitation = invitation;
        this.onDecline = onDecline;
        this.stateHolder = stateHolder;
        this.accepted = accepted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // index starts at 0 and equals the item's position. It is also the targetState given to
        // that tab's handler.
        int index = 0;
        for (Object item : this.items) {
            int nextIndex = index + 1;
            // A negative index can only follow int overflow; that path calls tc.D_2.n() and does
            // not continue the loop.
            if (index < 0) {
                tc.D_2.n();
                throw null;
            }
            String label = (String) item;
            // For example, a stateHolder value of 1 marks only the second item as selected.
            boolean selected = ((androidx.compose.runtime.IntState) this.stateHolder).getIntValue() == index;
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            // The replaceable group with a fixed key scopes the remembered handler to this
            // iteration. This start must stay paired with the end call below.
            composerImpl.startReplaceableGroup(-2144352014);
            boolean onAcceptChanged = composerImpl.changed(this.onAccept);
            androidx.compose.runtime.MutableState processing = this.processing;
            boolean processingChanged = onAcceptChanged | composerImpl.changed(processing);
            Invitation invitation = this.invitation;
            boolean invitationChanged = processingChanged | composerImpl.changed(invitation);
            Function0 onDecline = this.onDecline;
            // A change in either callback, in processing, in the invitation or in the index
            // invalidates the cached handler. stateHolder and accepted are not compared, so a new
            // instance of either one alone keeps the old handler.
            boolean invalid = invitationChanged | composerImpl.changed(onDecline) | composerImpl.changed(index);
            Object rememberedValue = composerImpl.rememberedValue();
            // The first composition has nothing remembered yet, which is checked against T.m_2.a,
            // so a handler is always created then.
            if (invalid || rememberedValue == T.m_2.a) {
                rememberedValue = new InvitationDismissAction(this.onAccept, processing, invitation, onDecline, index, this.stateHolder, this.accepted);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            // LabelTextContent receives index and stateHolder, so the label's style follows the
            // same selection as the selected flag.
            R.A2_2.b(selected, (Function0) rememberedValue, null, false, Aa.b_2.K(composerImpl, -1503220378, new LabelTextContent(index, label, this.stateHolder)), null, 0L, 0L, null, composerImpl, 24576, 492);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
