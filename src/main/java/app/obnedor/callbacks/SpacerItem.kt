/*
 * Lazy list item that draws a 1 dp divider in the palette divider color, inset on all sides by a
 * dimension resource.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import T.compose

object SpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips emitting the divider when the masked changed bits equal 16 and the composer is
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.compose { Divider(Modifier.padding(dimensionResource(2131166125)), 1.dp, ColorPalette.divider) }
    }
}
