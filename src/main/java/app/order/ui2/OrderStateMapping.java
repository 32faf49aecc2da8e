/*
 * Builds a table, indexed by OrderState ordinal, that turns ten order states into the numbers 1 to
 * 10 so a switch can branch on the looked-up int. It is filled once when the class initializes and
 * is not written again by this code.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.order.OrderState;

public abstract class OrderStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every constant OrderState has at run time; a constant not listed below keeps 0,
        // outside the range 1 to 10 used here.
        int[] mapping = new int[OrderState.values().length];
        // Each entry sits in its own try so that, if the OrderState in use lacks one of these
        // constants, NoSuchFieldError is swallowed and only that entry is skipped instead of
        // failing class initialization.
        try {
            mapping[OrderState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.COLLECTION_OFFERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.COLLECTION_DELEGATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED_OR_CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.UNREDEEMED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REDEEMED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.NOT_COLLECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.AUTO_REFUNDED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
