/*
 * Captures an OrderState and two flags so Compose can redraw OrderComposables.OrderStateLabel by
 * calling invoke with a Composer.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.app.tgtg.model.remote.order.OrderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderStateContent implements Function2 {
    public final OrderState orderState;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;

    public OrderStateContent(OrderState orderState, boolean primaryFlag, boolean secondaryFlag, int changed) {
        this.orderState = orderState;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Forwards the captured mask with its lowest bit set, via updateChangedFlags; the changed
        // argument passed to invoke is unboxed and dropped.
        OrderComposables.OrderStateLabel(this.orderState, this.primaryFlag, this.secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
