/*
 * Maps InvitationState ordinals to switch case numbers: PENDING maps to 1 and every other state
 * stays 0. If PENDING is absent at run time, the catch leaves the table all zero.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.invitation.InvitationState;

public abstract class InvitationStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InvitationState.values().length];
        try {
            mapping[InvitationState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
