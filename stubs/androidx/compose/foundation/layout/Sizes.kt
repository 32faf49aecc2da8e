// Stand-in for Compose foundation's size modifiers under the readable name
// androidx.compose.foundation.layout.Sizes: fillMaxWidth (d_2.a), height (d_2.h), minHeight
// (defaultMinSize with the width at its default, mask bit 0), wrapSize (wrapContentHeight, d_2.p).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Sizes {
    @JvmField val fillMaxWidth: Modifier = d_2.a

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = d_2.h(modifier, height)

    @JvmStatic fun minHeight(modifier: Modifier, height: Float, mask: Int): Modifier =
        modifier.defaultMinSize(minWidth = Dp.Unspecified, minHeight = height.dp)

    @JvmStatic fun wrapSize(modifier: Modifier): Modifier = d_2.p(modifier)
}
