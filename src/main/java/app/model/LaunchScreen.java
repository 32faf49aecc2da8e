/*
 * Seven launch screen targets, from SHOW_SPLASH to PURCHASE_COMPLETE_DELIVERY, with the entries
 * list cached at load.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LaunchScreen {
    SHOW_SPLASH,
    FORCE_SHOW_DISCOVER,
    PURCHASE_COMPLETE,
    SIGNED_UP,
    NONE,
    MNU_PURCHASE_COMPLETE,
    PURCHASE_COMPLETE_DELIVERY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
