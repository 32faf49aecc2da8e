/*
 * Captures a title, a subtitle, a checked flag and a change callback so Compose can redraw
 * AccountComposables.SwitchRow by calling invoke with a Composer. The callback is passed on
 * unchanged, so what happens when the checked value changes is decided by whoever built this
 * object.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orderview.ui.AccountComposables;

public final class StringInputContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public StringInputContent(String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured mask is given its lowest bit and passed through updateChangedFlags; the
        // changed argument of invoke is unused.
        AccountComposables.SwitchRow(this.title, this.subtitle, this.checked, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
