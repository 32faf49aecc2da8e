package location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import T.compose

/** The flash-sale header's place line, as the tooltip repeats it. */
object LocationViews {
    /**
     * The [address] (none shows nothing) over the [distance], at [alpha]; shown only while
     * [visible]. A tap opens or closes it and tells [onSelect] whether it is now open.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun locationHeader(
        modifier: Modifier, alpha: Float, address: String?, distance: String, visible: Boolean, onSelect: Function<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val expanded = remember { mutableStateOf(false) }
        Column(
            modifier.alpha(alpha).clickable {
                expanded.value = !expanded.value
                (onSelect as (Any?) -> Any?)(expanded.value)
            }.padding(16.dp)
        ) {
            if (visible) {
                Text(address.orEmpty())
                Text(distance)
            }
        }
    }
}
