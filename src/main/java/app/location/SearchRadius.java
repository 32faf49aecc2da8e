/*
 * Fixed radius bounds for the regular search: minimum 1, default 10, maximum 30, step 1, all wider
 * than CompactSearchRadius.
 */
package app.location;

import kotlin.enums.EnumEntriesKt;

public enum SearchRadius {
    MIN(1.0d),
    DEFAULT(10.0d),
    MAX(30.0d),
    STEP(1.0d);

    /**
     * Entries list in declaration order, built from values().
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final double radius;

    SearchRadius(double d) {
        this.radius = d;
    }

    public final double getRadius() {
        return this.radius;
    }
}
