/*
 * Switch lookup over IterationMode ordinals: OnIterationFinish maps to case 1 and every other
 * constant stays 0.
 */
package app.animation;

public abstract class IterationModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IterationMode.values().length];
        try {
            iArr[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
