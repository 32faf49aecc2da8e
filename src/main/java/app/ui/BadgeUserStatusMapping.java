package app.ui;

import com.app.tgtg.model.remote.badge.BadgeUserStatus;

// Maps BadgeUserStatus ordinals to the branch numbers used by switches over that enum.
public abstract class BadgeUserStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BadgeUserStatus.values().length];
        // Each store is guarded, so a constant missing from the runtime enum leaves its slot at 0,
        // which matches no branch.
        try {
            mapping[BadgeUserStatus.ACCOMPLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeUserStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
