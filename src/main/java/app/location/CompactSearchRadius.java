/*
 * Fixed radius bounds for the compact search: minimum 1, default 5, maximum 20, with a step of 1.
 */
package app.location;

import kotlin.enums.EnumEntriesKt;

public enum CompactSearchRadius {
    MIN(1.0d),
    DEFAULT(5.0d),
    MAX(20.0d),
    STEP(1.0d);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final double radius;

    CompactSearchRadius(double d) {
        this.radius = d;
    }

    public final double getRadius() {
        return this.radius;
    }
}
