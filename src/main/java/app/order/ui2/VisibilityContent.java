/*
 * Shows a footer inside a visibility-driven wrapper. render reads the visible state and passes it,
 * with two x0_2-built objects, to W2.f_2.H. The content is
 * RedeemComposableSingletons.redeemFooterContent for kind 0 and
 * FooterComposableSingletons.footerContent for any other kind. invoke only unboxes its arguments
 * and calls render.
 */
package app.order.ui2;

import A.x0_2;

import app.referral.FooterComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState visible;

    public VisibilityContent(androidx.compose.runtime.MutableState visible, int kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both branches make the same call, so the kind choice happens only inside render.
        switch (this.kind) {
            case 0:
                render((androidx.compose.runtime.Composer) composerValue, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            default:
                render((androidx.compose.runtime.Composer) composerValue, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // When the low two bits equal 2 and the composer is skipping, the previous output
                // is reused and the group is skipped.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The x0_2 numbers here are 1000/800 and 1500/0; AnimatedPanel uses 1000/1500 for
                // its first object. Reading visible ties this group to that state.
                W2.f_2.H(((Boolean) this.visible.getValue()).booleanValue(), null, androidx.compose.animation.b_2.c(new x0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2), null, RedeemComposableSingletons.redeemFooterContent, composer, 200064, 18);
                return;
            default:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This branch matches kind 0 except for the content object, so a change to the
                // x0_2 numbers must be made in both branches to keep the two footers alike.
                W2.f_2.H(((Boolean) this.visible.getValue()).booleanValue(), null, androidx.compose.animation.b_2.c(new x0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2), null, FooterComposableSingletons.footerContent, composer, 200064, 18);
                return;
        }
    }
}
