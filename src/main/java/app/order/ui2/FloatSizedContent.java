/*
 * Captures the seven arguments of ComposeHelpersKt.PositionedPopup so Compose can redraw it by
 * calling invoke with a Composer. The two ints, the state, the layout coordinates, the float size
 * and the action are forwarded in the order they were captured; only the changed mask is altered
 * before the call.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.order.ComposeHelpersKt;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class FloatSizedContent implements Function2 {
    public final int source;
    public final int view;
    public final MutableState state;
    public final LayoutCoordinates modifier;
    public final float size;
    public final Function0 action;
    public final int changed;

    public FloatSizedContent(int source, int view, MutableState state, LayoutCoordinates modifier, float size, Function0 action, int changed) {
        this.source = source;
        this.view = view;
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed has its lowest bit set and is passed through updateChangedFlags; the changed
        // value given to invoke is unboxed but not used.
        ComposeHelpersKt.PositionedPopup(this.source, this.view, this.state, this.modifier, this.size, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
