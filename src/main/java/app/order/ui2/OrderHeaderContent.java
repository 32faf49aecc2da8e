/*
 * Captures the eleven arguments of OrderComposables.OrderCard, with two change masks and a default
 * mask, so Compose can redraw the order card by calling invoke with a Composer. The order, the two
 * flags, the id, four callbacks, two state holders and the enabled flag are forwarded in captured
 * order, and only the masks are adjusted on the way.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderHeaderContent implements Function2 {
    public final Order order;
    public final boolean primaryFlag;
    public final Boolean flag;
    public final Long id;
    public final Function0 errorHandler;
    public final Function0 isOnBackArrowClicked;
    public final Function0 ascending;
    public final Function0 backgroundColor;
    public final MutableState formatter;
    public final boolean enabled;
    public final MutableState clock;
    public final int changed;
    /**
     * Second change mask, covering the later of the eleven parameters that do not fit in the first
     * int.
     */
    public final int changed1;
    public final int defaults;

    public OrderHeaderContent(Order order, boolean primaryFlag, Boolean flag, Long id, Function0 errorHandler, Function0 isOnBackArrowClicked, Function0 ascending, Function0 backgroundColor, MutableState formatter, boolean enabled, MutableState clock, int changed, int changed1, int defaults) {
        this.order = order;
        this.primaryFlag = primaryFlag;
        this.flag = flag;
        this.id = id;
        this.errorHandler = errorHandler;
        this.isOnBackArrowClicked = isOnBackArrowClicked;
        this.ascending = ascending;
        this.backgroundColor = backgroundColor;
        this.formatter = formatter;
        this.enabled = enabled;
        this.clock = clock;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets its lowest bit set; changed1 is just passed through
        // updateChangedFlags, defaults is forwarded unchanged, and the changed argument of invoke
        // is ignored.
        OrderComposables.OrderCard(this.order, this.primaryFlag, this.flag, this.id, this.errorHandler, this.isOnBackArrowClicked, this.ascending, this.backgroundColor, this.formatter, this.enabled, this.clock, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
