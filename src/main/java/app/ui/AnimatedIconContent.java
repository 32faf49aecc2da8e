/*
 * Renders one of two Compose bodies, chosen by mode. Mode 0 draws a tinted icon whose painter
 * depends on visible. Any other mode passes visible, an enter and exit transition and the shared
 * VISIBLE_CONTENT lambda to W2.f_2.H. invoke unboxes the composer and the changed flags, forwards
 * them to showAnimatedIcon and returns Unit.
 */
package app.ui;

import A.x0_2;

import app.order.ui2.ComposableLambdasC;

import b0.ComposableLambda;

import material.ComposeHelpers;
import material.IconComponent;

import graphics.ColorSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class AnimatedIconContent implements Function2 {
    public final int mode;
    public final boolean visible;

    public AnimatedIconContent(boolean visible, int mode) {
        this.mode = mode;
        this.visible = visible;
    }

    public final void showAnimatedIcon(Composer composer, int changed) {
        switch (mode) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // visible picks between two painter resources, so toggling it swaps the image
                // while the string resource and tint stay fixed. The last two ints are passed
                // through unchanged as flag arguments.
                IconComponent.icon(ComposeHelpers.painterResource(visible ? 2131231742 : 2131231741, composer), ComposeHelpers.stringResource(2132019169, composer), null, ColorSpec.tint, composer, 3072, 4);
                return;
            default:
                {
                    // The default branch repeats mode 0's skip test. Without it, the animated call
                    // would be emitted again on every pass even when no argument changed.
                    if ((changed & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The enter and exit specs are separate x0_2 instances, so their timings are
                    // set apart. The enter spec gets 1000 and 800, the exit spec 1500 and 0.
                    EnterTransition enter = androidx.compose.animation.b_2.c(new x0_2(1000, 800, null, 4), 2);
                    ExitTransition exit = androidx.compose.animation.b_2.d(new x0_2(1500, 0, null, 4), 2);
                    ComposableLambda content = ComposableLambdasC.VISIBLE_CONTENT;
                    W2.f_2.H(visible, null, enter, exit, null, content, composer, 200064, 18);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                showAnimatedIcon((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                showAnimatedIcon((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
