/*
 * SHOW's getValue returns baseline and HIDE's returns hidden, so only HIDE's string echoes its
 * constant name.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum VisibilityVariant {
    SHOW("baseline"),
    HIDE("hidden");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    VisibilityVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
