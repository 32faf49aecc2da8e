// Stand-in for Compose runtime's updateChangedFlags under the short name T.S_2.f, as compiled
// composable code calls it when it recomposes itself; c is LaunchedEffect(key, block).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class S_2 {
    private S_2() {
    }

    public static void c(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static int f(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
