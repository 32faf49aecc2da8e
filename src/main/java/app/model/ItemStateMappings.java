/*
 * Builds three switch lookup tables from enum ordinals to case numbers, for ItemState,
 * FoodTypeModel and DietPreferenceModel. Any constant not listed stays 0, the default branch. Each
 * assignment sits in its own try, so a constant missing from the run-time enum is skipped and the
 * rest still fill.
 */
package app.model;

import com.app.tgtg.model.local.DietPreferenceModel;
import com.app.tgtg.model.local.FoodTypeModel;
import com.app.tgtg.model.remote.item.response.ItemState;

public abstract class ItemStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // ItemState cases run from SOLD_OUT as 1 through SALES_ENDED, INACTIVE_TODAY and AVAILABLE
        // to FEW_LEFT as 5.
        int[] iArr = new int[ItemState.values().length];
        try {
            iArr[ItemState.SOLD_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ItemState.SALES_ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ItemState.INACTIVE_TODAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ItemState.AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ItemState.FEW_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
        // MEAL is 1, GROCERIES 2 and BAKED_GOODS 3; any other food type reads 0.
        int[] iArr2 = new int[FoodTypeModel.values().length];
        try {
            iArr2[FoodTypeModel.MEAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[FoodTypeModel.GROCERIES.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[FoodTypeModel.BAKED_GOODS.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // Example: $EnumSwitchMapping$2[VEGAN.ordinal()] is 2, VEGETARIAN gives 1, and every other
        // diet gives 0.
        int[] iArr3 = new int[DietPreferenceModel.values().length];
        try {
            iArr3[DietPreferenceModel.VEGETARIAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[DietPreferenceModel.VEGAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$2 = iArr3;
    }
}
