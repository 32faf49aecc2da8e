package app.model;

import Xa.ThrownCompanion;

import org.jetbrains.annotations.NotNull;

import zc.EnumEntries;

/**
 * Values are lowercase strings; compare through getValue(), not name().
 */
public enum RefreshVariant {
    BASELINE("baseline"),
    REFRESHED("refreshed");

    private static final EnumEntries $ENTRIES = ThrownCompanion.enumEntries(values());
    @NotNull
    private final String value;

    RefreshVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
