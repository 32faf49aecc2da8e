// Stand-in: compiled-form Compose factories under the readable name composables.ComposableFactories:
// composableLambda (ComposableLambdaImpl, as material.ComposeHelpers) and material3's Card with its
// content lambda (mask bit 3 leaves elevation, bit 4 the border at their defaults).
package composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import T.compose
import androidx.compose.runtime.currentComposer

object ComposableFactories {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        material.ComposeHelpers.composableLambda(composer, key, block)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val body = T.composable<Function3<ColumnScope, Composer, Int, Unit>>(content)
        if (elevation != null) {
            Card(modifier, shape, colors, elevation, border) { body(this, currentComposer, 0) }
        } else {
            Card(modifier, shape, colors, border = border) { body(this, currentComposer, 0) }
        }
    }
}
