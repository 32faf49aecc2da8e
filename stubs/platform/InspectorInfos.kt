// Stand-in: Compose ui's NoInspectorInfo under the readable name platform.InspectorInfos.NONE.
package platform

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object InspectorInfos {
    @JvmField val NONE: InspectorInfo.() -> Unit = NoInspectorInfo
}
