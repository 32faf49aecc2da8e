/*
 * Captures the ten arguments of OrderComposables.OrderDetails with a change mask and a default
 * mask so Compose can redraw the order details by calling invoke with a Composer. The id, flag,
 * order, four callbacks, two state holders and the lock flag are passed on in the order they were
 * captured.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderCardContent implements Function2 {
    public final Long id;
    public final Boolean flag;
    public final Order order;
    public final Function0 errorHandler;
    public final Function0 backgroundColor;
    public final Function0 isTablet;
    public final MutableState formatter;
    public final Function0 errorMessage;
    public final boolean isItemLocked;
    public final MutableState capacity;
    public final int changed;
    public final int defaults;

    public OrderCardContent(Long id, Boolean flag, Order order, Function0 errorHandler, Function0 backgroundColor, Function0 isTablet, MutableState formatter, Function0 errorMessage, boolean isItemLocked, MutableState capacity, int changed, int defaults) {
        this.id = id;
        this.flag = flag;
        this.order = order;
        this.errorHandler = errorHandler;
        this.backgroundColor = backgroundColor;
        this.isTablet = isTablet;
        this.formatter = formatter;
        this.errorMessage = errorMessage;
        this.isItemLocked = isItemLocked;
        this.capacity = capacity;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Computed before the call from the captured mask with its lowest bit set; the changed
        // argument of invoke is unboxed and ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 callback = this.isTablet;
        // isTablet fills the sixth slot, the one OrderContentDefault leaves null and marks as
        // defaulted; here defaults is forwarded exactly as the caller gave it.
        OrderComposables.OrderDetails(this.id, this.flag, this.order, this.errorHandler, this.backgroundColor, callback, this.formatter, this.errorMessage, this.isItemLocked, this.capacity, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
