package app.model;

import Xa.ThrownCompanion;

import org.jetbrains.annotations.NotNull;

import zc.EnumEntries;

/**
 * SHOW's value is "baseline", not "show", so compare through getValue().
 */
public enum VisibilityVariant {
    SHOW("baseline"),
    HIDE("hidden");

    private static final EnumEntries $ENTRIES = ThrownCompanion.enumEntries(values());
    @NotNull
    private final String value;

    VisibilityVariant(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
