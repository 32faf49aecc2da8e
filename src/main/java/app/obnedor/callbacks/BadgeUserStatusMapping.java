/*
 * Maps BadgeUserStatus ordinals to case numbers: ACCOMPLISHED to 1, IN_PROGRESS to 2, and any
 * other status to 0.
 */
package app.obnedor.callbacks;

import com.app.tgtg.model.remote.badge.BadgeUserStatus;

public abstract class BadgeUserStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BadgeUserStatus.values().length];
        try {
            // A constant absent at run time throws NoSuchFieldError, and catching it leaves that
            // slot at 0.
            mapping[BadgeUserStatus.ACCOMPLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BadgeUserStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
