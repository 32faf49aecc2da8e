/*
 * Layout callback that writes a progress fraction into shared float state.
 */
package app.obnedor.callbacks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import com.app.tgtg.model.remote.badge.BadgeProgress

class BadgeProgressUpdater(
    val progress: BadgeProgress,
    val target: MutableFloatState,
    val mode: Int
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        // The coordinates are ignored; for example, 3 of 4 stores 0.75.
        target.floatValue = progress.currentProgress.toFloat() / progress.maxProgress
    }
}
