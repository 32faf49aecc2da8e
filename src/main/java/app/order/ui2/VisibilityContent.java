package app.order.ui2;

import A.x0_2;

import app.referral.FooterComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows one of two footers inside W2.f_2.H, chosen by kind: 0 picks
 * RedeemComposableSingletons.redeemFooterContent, and any other value picks
 * FooterComposableSingletons.footerContent.
 */
public final class VisibilityContent implements Function2 {
    public final int kind;
    public final T.k0_2 visible;

    public VisibilityContent(T.k0_2 visible, int kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both branches are identical; the real choice by kind happens in render.
        switch (this.kind) {
            case 0:
                render((T.n_2) composerValue, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            default:
                render((T.n_2) composerValue, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(T.n_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and G() is true, U() runs and nothing
                // is emitted on this pass.
                if ((changed & 3) == 2) {
                    T.s_2 composerImpl = (T.s_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // visible is read on every pass, so a change to it reaches H directly.
                W2.f_2.H(((Boolean) this.visible.getValue()).booleanValue(), null, androidx.compose.animation.b_2.c(new x0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2), null, RedeemComposableSingletons.redeemFooterContent, composer, 200064, 18);
                return;
            default:
                if ((changed & 3) == 2) {
                    T.s_2 composerImpl = (T.s_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                W2.f_2.H(((Boolean) this.visible.getValue()).booleanValue(), null, androidx.compose.animation.b_2.c(new x0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2), null, FooterComposableSingletons.footerContent, composer, 200064, 18);
                return;
        }
    }
}
