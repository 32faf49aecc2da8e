/*
 * Two variants whose getValue returns baseline or no_value_price; the entries list is built once
 * from values().
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ValuePriceVariant {
    BASELINE("baseline"),
    NO_VALUE_PRICE("no_value_price");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    ValuePriceVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
