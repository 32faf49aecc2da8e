// Stand-in for merged Compose helpers under the readable name common.ComposeHelpers:
// composableLambda (ComposableLambda, Aa.b_2.K) and surface (material3's Card, Aa.b_2.a).
package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ComposeHelpers {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = Aa.b_2.K(composer, key, block)

    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Aa.b_2.a(modifier ?: Modifier, shape, colors, elevation, border, content as Function3<Any?, Any?, Any?, Any?>, composer, changed, mask)
}
