/*
 * Holds three callbacks and a change mask so Compose can redraw one of two dialogs by calling
 * invoke with a Composer. variant 0 draws ComposeHelpers.DestructiveDialog and any other value
 * draws ComposeHelpers.TwoButtonDialog, both fed the same three callbacks in the same order.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.order.ComposeHelpers;

public final class ThreeCallbackInvoker implements Function2 {
    public final Function0 source;
    public final Function0 callback;
    public final Function0 view;
    public final int changed;
    public final int variant;

    public ThreeCallbackInvoker(Function0 source, Function0 callback, Function0 view, int changed, int variant) {
        this.variant = variant;
        this.source = source;
        this.callback = callback;
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // Listed first but reached only when variant is not 0, for example 1 or 5; in both
            // branches the changed argument of invoke is unboxed and ignored.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The captured mask gets its lowest bit set and goes through updateChangedFlags
                // before reaching the dialog.
                ComposeHelpers.TwoButtonDialog(this.source, this.callback, this.view, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeHelpers.DestructiveDialog(this.source, this.callback, this.view, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
