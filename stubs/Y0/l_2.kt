// Stand-in for Compose ui's Popup under the short name Y0.l_2.b, as compiled code calls it: alignment,
// offset (packed IntOffset), onDismissRequest, properties, content, the composer, changed flags and a
// default mask (bit 0 alignment, 1 offset, 2 onDismissRequest, 3 properties).
package Y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import T.compose
import T.composable

object l_2 {
    @JvmStatic
    fun b(
        alignment: Alignment?, offset: Long, onDismissRequest: Function0<*>?, properties: PopupProperties?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        Popup(
            alignment = if (mask and 1 != 0 || alignment == null) Alignment.TopStart else alignment,
            offset = if (mask and 2 != 0) IntOffset(0, 0) else IntOffset((offset shr 32).toInt(), offset.toInt()),
            onDismissRequest = if (mask and 4 != 0 || onDismissRequest == null) null else ({ onDismissRequest() }),
            properties = if (mask and 8 != 0 || properties == null) PopupProperties() else properties,
            content = composable<@Composable () -> Unit>(content),
        )
    }
}
