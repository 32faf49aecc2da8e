/*
 * Ten tab sections, from MY_STORE through PROFILE, with the entries list cached once at class
 * load.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TabSection {
    MY_STORE,
    DISCOVER,
    BROWSE,
    LIST,
    MAP,
    FAVORITES,
    MORE,
    DEFAULT,
    MANUFACTURER,
    PROFILE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
