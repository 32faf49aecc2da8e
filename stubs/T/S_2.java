// Stand-in for Compose runtime's updateChangedFlags under the short name T.S_2.f, as compiled
// composable code calls it when it recomposes itself.
package T;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class S_2 {
    private S_2() {
    }

    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
