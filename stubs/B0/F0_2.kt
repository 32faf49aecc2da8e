// Stand-in for Compose ui's NoInspectorInfo under the short name B0.F0_2.a.
package B0

import androidx.compose.ui.platform.NoInspectorInfo

object F0_2 {
    @JvmField val a = NoInspectorInfo
}
