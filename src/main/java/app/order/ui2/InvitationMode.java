/*
 * Three invitation modes; $ENTRIES exposes the values as an EnumEntries list.
 */
package app.order.ui2;

public enum InvitationMode {
    NONE,
    GENERIC,
    DISABLE_INVITATION;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    InvitationMode() {}
}
