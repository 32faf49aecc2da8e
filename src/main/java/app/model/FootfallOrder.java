/*
 * Two constants whose getValue returns the lowercase labels footfall_last and footfall_first; the
 * entries list is cached once.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum FootfallOrder {
    FOOTFALL_LAST("footfall_last"),
    FOOTFALL_FIRST("footfall_first");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    FootfallOrder(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
