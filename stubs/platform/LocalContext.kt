// Stand-in for Compose ui's composition locals under the readable name platform.LocalContext: context
// and compositionLocal are LocalContext, current its value; lifecycleOwner and savedStateRegistryOwner
// the lifecycle and saved-state locals.
package platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

object LocalContext {
    @JvmField val context: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val compositionLocal: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val lifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
    @JvmField val savedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner> =
        androidx.compose.ui.platform.LocalSavedStateRegistryOwner

    val current: Context
        @Composable get() = androidx.compose.ui.platform.LocalContext.current
}
