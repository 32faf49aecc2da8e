package loadingui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The loading overlay's app bar: no title and no actions. */
object LoadingOverlayParts {
    @JvmField val title: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmField val actions: Function3<RowScope, Composer, Int, Unit> = { _, _, _ -> }
}
