// Stand-in for Compose animation's easing constants under the short name A.E_2, in the order
// Easing.kt declares them: a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear.
package A;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class E_2 {
    private E_2() {
    }

    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
    public static final Easing c = EasingKt.getFastOutLinearInEasing();
    public static final Easing d = EasingKt.getLinearEasing();
}
