// Stand-in for Compose ui's composition locals under the readable name ui.CompositionLocals:
// localDensity is LocalDensity.
package ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object CompositionLocals {
    @JvmField val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
}
