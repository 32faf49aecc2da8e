/*
 * Renders a card inside a visibility-driven wrapper. invoke reads the visible state and passes it,
 * with two x0_2-built objects, to W2.f_2.H. The wrapped content is a ReferralAnimatedCard built
 * from the remaining fields. When nothing has changed, the composer may skip the whole body.
 */
package app.order.ui2;

import A.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All fields are fixed at construction. Only visible is read on each call, so toggling it drives
 * the change, while the other values are just forwarded to ReferralAnimatedCard.
 */
public final class AnimatedPanel implements Function2 {
    public final int count;
    public final int fallbackCount;
    public final float fraction;
    public final Function0 onClick;
    public final T.h0_2 startState;
    public final U0.b_2 style;
    public final T.h0_2 endState;
    public final androidx.compose.runtime.MutableState visible;

    public AnimatedPanel(androidx.compose.runtime.MutableState visible, U0.b_2 style, T.h0_2 startState, float fraction, T.h0_2 endState, int count, int fallbackCount, Function0 onClick) {
        this.visible = visible;
        this.style = style;
        this.startState = startState;
        this.fraction = fraction;
        this.endState = endState;
        this.count = count;
        this.fallbackCount = fallbackCount;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // When the low two bits equal 2 and getSkipping() is true, the composer can reuse the
        // previous output, so the group is skipped and nothing below runs.
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reading visible here ties this group to that state, so setting it later recomposes the
        // group. A new ReferralAnimatedCard is built on each call that gets this far. The two x0_2
        // objects differ only in their first two numbers: 1000/1500 for one and 1500/0 for the
        // other.
        W2.f_2.H(((Boolean) this.visible.getValue()).booleanValue(), null, androidx.compose.animation.b_2.c(new x0_2(1000, 1500, null, 4), 2), androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2), null, Aa.b_2.K(composer, -737780164, new ReferralAnimatedCard(this.style, this.startState, this.fraction, this.endState, this.count, this.fallbackCount, this.onClick)), composer, 200064, 18);
        return Unit.INSTANCE;
    }
}
