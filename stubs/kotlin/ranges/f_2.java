// Stand-in for Kotlin's coerceAtMost(Float) under the short name kotlin.ranges.f_2.d (a Java class:
// Kotlin sources may not declare into the kotlin package).
package kotlin.ranges;

public final class f_2 {
    private f_2() {
    }

    public static float d(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
