// Stand-in for material3 Icon(painter, …) under the readable name material.IconComponent.icon, which
// Java callers reach: the same call as material.IconKt.icon.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComponent {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        IconKt.icon(painter, contentDescription, modifier, tint, composer, changed, mask)
}
