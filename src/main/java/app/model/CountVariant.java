/*
 * Two count variants whose getValue returns a label: BASELINE gives Baseline_Count and ACTIVE
 * gives Enabled_Count.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum CountVariant {
    BASELINE("Baseline_Count"),
    ACTIVE("Enabled_Count");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CountVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
