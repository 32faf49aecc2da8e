// Stand-in for material3 ButtonDefaults under the short name R.N_2: a is buttonColors with its four
// colours as packed Longs and a default mask (bit n set leaves colour n at its default); the field a
// is the object itself (its INSTANCE), b its ContentPadding.
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import I0.color
import T.compose

object N_2 {
    @JvmField val a: N_2 = this

    @JvmField val b: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        composer.compose {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (mask and 1 != 0) defaults.containerColor else color(container),
                contentColor = if (mask and 2 != 0) defaults.contentColor else color(content),
                disabledContainerColor = if (mask and 4 != 0) defaults.disabledContainerColor else color(disabledContainer),
                disabledContentColor = if (mask and 8 != 0) defaults.disabledContentColor else color(disabledContent),
            )
        }
}
