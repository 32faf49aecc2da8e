/*
 * Captures an enabled flag and a changed mask so Compose can redraw ComposeHelpers.StatusIndicator
 * by calling invoke with a Composer.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.order.ComposeHelpers;

public final class BooleanContent implements Function2 {
    public final boolean enabled;
    public final int changed;

    public BooleanContent(boolean enabled, int changed) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask from construction is forwarded with its lowest bit set and passed through
        // updateChangedFlags; the changed argument given to invoke is not used.
        ComposeHelpers.StatusIndicator(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
