/*
 * Switch table over ItemType ordinals: MANUFACTURER maps to 1, FLASH_SALES to 2, and any other
 * type to 0. A missing constant is skipped instead of failing class initialization.
 */
package app.model;

import com.app.tgtg.model.remote.item.response.ItemType;

public abstract class ItemTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ItemType.values().length];
        try {
            iArr[ItemType.MANUFACTURER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ItemType.FLASH_SALES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
