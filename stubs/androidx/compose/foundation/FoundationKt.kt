// Stand-in for Compose foundation's Image and clickable under the readable name
// androidx.compose.foundation.FoundationKt, as compiled code calls them with a default mask: the same
// calls as a_2.c (image) and a_2.k (clickable).
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object FoundationKt {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = a_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        a_2.k(modifier, enabled, onClickLabel, onClick, mask)
}
