/*
 * Builds three ordinal-to-case tables for switches on PaymentState, CancellingEntity and
 * OrderState. Each table is sized to its enum and starts all zero. Listed constants get case
 * numbers from 1 in listing order, and any unlisted constant stays 0, which matches no case.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.item.response.CancellingEntity;
import com.app.tgtg.model.remote.item.response.PaymentState;
import com.app.tgtg.model.remote.order.OrderState;

public abstract class OrderEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Each entry sits in its own try, so a constant missing at run time skips only that entry
        // and the others still get their numbers.
        int[] paymentMapping = new int[PaymentState.values().length];
        try {
            paymentMapping[PaymentState.RESERVATION_LIFTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            paymentMapping[PaymentState.MONEY_RETURNED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            paymentMapping[PaymentState.VOUCHER_REINSTATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            paymentMapping[PaymentState.ZERO_COST.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = paymentMapping;
        // This table is sized from CancellingEntity and must only be indexed with that enum's
        // ordinals.
        int[] cancellingMapping = new int[CancellingEntity.values().length];
        try {
            cancellingMapping[CancellingEntity.CONSUMER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cancellingMapping[CancellingEntity.STORE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cancellingMapping[CancellingEntity.ADMIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = cancellingMapping;
        // CANCELLED, REFUNDED and AUTO_REFUNDED get 1 to 3; any other OrderState reads 0.
        int[] orderMapping = new int[OrderState.values().length];
        try {
            orderMapping[OrderState.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            orderMapping[OrderState.REFUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            orderMapping[OrderState.AUTO_REFUNDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = orderMapping;
    }
}
