/*
 * Lets one Function2 class redraw any of four composables that each take only a MutableState, so
 * Compose can call it back with a Composer. The variant given to the constructor picks the target
 * on every invoke: 0 runs ShowEffect, 1 ConfirmationDialog, 2 ShowStateDialog, and any other value
 * CardDeletedBanner. Every branch forwards the captured state and mask the same way.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.order.ComposeHelpersKt;

public final class DispatchByIndex implements Function2 {
    /**
     * No range check is done; for example variant 3 or -1 falls into the default branch.
     */
    public final int variant;
    public final MutableState state;
    public final int changed;

    public DispatchByIndex(MutableState state, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The captured mask gets its lowest bit set and goes through updateChangedFlags;
                // the changed argument of invoke is unboxed and ignored.
                ComposeHelpersKt.ConfirmationDialog(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeHelpersKt.ShowStateDialog(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The default label sits before case 0, but Java matches cases by value, so its
            // position changes nothing; only values other than 0, 1 and 2 reach it.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                banner.CardDeletedBannerKt.CardDeletedBanner(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeHelpersKt.ShowEffect(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
