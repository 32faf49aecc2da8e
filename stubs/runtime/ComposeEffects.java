// Stand-in for Compose runtime's effect helpers under the readable name runtime.ComposeEffects:
// updateChangedFlags (T.S_2.f), createScope (the composition's coroutine scope that
// rememberCoroutineScope builds, not yet remembered), launchedEffect (LaunchedEffect with one or two
// keys).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static int updateChangedFlags(int flags) {
        return T.S_2.f(flags);
    }

    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static void launchedEffect(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
