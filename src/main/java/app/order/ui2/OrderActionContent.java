/*
 * Chooses between two order composables by kind. Kind 0 shows OrderInfoCard; kind 1 and every
 * other value take the same showOrderCancellation call. Each call gets the order, onClick, the
 * composer and changedFlags with its low bit set, passed through T.S_2.f.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.order.Order;

import app.ui.order.ComposeHelpers;
import app.ui.order.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderActionContent implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Order order;
    public final Function0 onClick;

    /**
     * The constructor's parameter order differs from the field order: changedFlags comes third and
     * kind comes last.
     */
    public OrderActionContent(Order order, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.order = order;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        Order order = this.order;
        int changedFlags = this.changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        switch (kind) {
            case 0:
                ComposeHelpersKt.OrderInfoCard(order, onClick, composer, T.S_2.f(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.showOrderCancellation(order, onClick, composer, T.S_2.f(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.showOrderCancellation(order, onClick, composer, T.S_2.f(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
