/*
 * Switch lookup over IterationMode ordinals: OnIterationFinish maps to 1 and Immediately to 2.
 * Each entry is guarded, so a constant absent at run time leaves its slot 0 instead of failing
 * class initialization.
 */
package app.animation;

public abstract class IterationModeMappingFull {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IterationMode.values().length];
        try {
            iArr[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IterationMode.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
