/*
 * Builds a table from OrderState ordinals to case numbers 1 to 12, filled once when the class
 * loads.
 */
package app.ui;

import com.app.tgtg.model.remote.order.OrderState;

// Maps OrderState ordinals to the branch numbers used by switches over that enum.
public abstract class OrderStateMapping {
    /**
     * Indexed by ordinal. Any constant not listed keeps 0, which matches none of the numbered
     * cases in a switch that reads this table.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's values at run time, so every constant present has a slot.
        int[] mapping = new int[OrderState.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // the NoSuchFieldError leaves only that entry at 0 instead of aborting the whole table.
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
            mapping[OrderState.SHIPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REDEEMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.AUTO_REFUNDED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED_OR_CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCELLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.UNREDEEMED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.NOT_COLLECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
