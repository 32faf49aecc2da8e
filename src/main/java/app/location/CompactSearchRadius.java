package app.location;

import Xa.w0_2;

/**
 * This is a narrower set: 1 to 20, starting at 5, in steps of 1.
 */
public enum CompactSearchRadius {
    MIN(1.0d),
    DEFAULT(5.0d),
    MAX(20.0d),
    STEP(1.0d);

    private static final zc.a_2 $ENTRIES = w0_2.D(values());
    private final double radius;

    CompactSearchRadius(double d) {
        this.radius = d;
    }

    public final double getRadius() {
        return this.radius;
    }
}
