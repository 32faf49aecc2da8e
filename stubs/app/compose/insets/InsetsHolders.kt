// Stand-in for Compose foundation's internal WindowInsetsHolder.current under the name
// app.compose.insets.InsetsHolders, as compiled code reads it: the IME's insets (ime.insets()), taken
// from the public WindowInsets.ime with the composition's density.
package app.compose.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import T.compose

object InsetsHolders {
    @JvmStatic
    fun current(composer: Composer): Holder {
        val ime = composer.compose { WindowInsets.ime }
        val density = composer.consume(LocalDensity)
        return Holder(ImeInsets(Insets.of(ime.getLeft(density, LayoutDirection.Ltr), ime.getTop(density),
            ime.getRight(density, LayoutDirection.Ltr), ime.getBottom(density))))
    }

    class Holder(val ime: ImeInsets)

    class ImeInsets(private val value: Insets) {
        fun insets(): Insets = value
    }
}
