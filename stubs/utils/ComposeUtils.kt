// Stand-in for Compose runtime's composableLambda under the readable name utils.ComposeUtils: the same
// call as Aa.b_2.K; card is material3's Card as Aa.b_2.a takes it (colours, elevation, border may
// be null: their defaults).
package utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import T.compose

object ComposeUtils {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = Aa.b_2.K(composer, key, block)

    @JvmStatic
    fun card(
        modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: androidx.compose.foundation.BorderStroke?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val body = T.composable<Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit>>(content)
        androidx.compose.material3.Card(
            modifier, shape, colors ?: androidx.compose.material3.CardDefaults.cardColors(),
            elevation ?: androidx.compose.material3.CardDefaults.cardElevation(), border,
        ) { body(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
