package app.order.ui2;

/**
 * Declaration order fixes ordinals 0 to 2 and the order of values() and $ENTRIES.
 */
public enum InvitationMode {
    NONE,
    GENERIC,
    DISABLE_INVITATION;

    private static final zc.a_2 $ENTRIES = Xa.w0_2.D(values());

    InvitationMode() {}
}
