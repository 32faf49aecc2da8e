/*
 * Three flow variants whose getValue returns the lowercase labels baseline, long_flow and
 * short_flow.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum FlowVariant {
    BASELINE("baseline"),
    LONG_FLOW("long_flow"),
    SHORT_FLOW("short_flow");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    FlowVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
