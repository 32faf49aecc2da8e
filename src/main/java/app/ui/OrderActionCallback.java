/*
 * Turns a two-argument callback into a one-argument handler by supplying the captured order as the
 * first argument. The callback gets the order and the incoming Boolean. Both mode branches behave
 * the same way. The argument must be a Boolean or null, or the cast throws ClassCastException.
 */
package app.ui;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderActionCallback implements Function1 {
    public final int mode;
    public final Function2 callback;
    public final Order order;

    public OrderActionCallback(Function2 callback, Order order, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.order = order;
    }

    @Override
    public final Object invoke(Object it) {
        int mode = this.mode;
        Order order = this.order;
        Function2 callback = this.callback;
        Boolean checked = (Boolean) it;
        switch (mode) {
            case 0:
                {
                    callback.invoke(order, checked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(order, checked);
                    return Unit.INSTANCE;
                }
        }
    }
}
