// Stand-in for androidx.core's TextViewCompat.setTextAppearance, called under outlined names
// (applyStyle, applyTextAppearance); and (rememberSheetState) the map sheet's remembered
// state, an app helper R8 outlined into the same class.
package styling

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import T.compose

object TextStyler {
    /** The map sheet's state, remembered: starts at initial, anchors topViewHeight below the top, eases over 300 ms. */
    internal fun rememberSheetState(
        initial: mapsheet.MapSheetValue, topViewHeight: Int, onDismiss: () -> Unit, onHideCompleted: () -> Unit,
        composer: androidx.compose.runtime.Composer,
    ): app.map.SwipeToDismissState = composer.compose {
        androidx.compose.runtime.remember(topViewHeight) {
            app.map.SwipeToDismissState(initial, topViewHeight, onDismiss, onHideCompleted, androidx.compose.animation.core.tween(300)) { true }
        }
    }

    fun applyStyle(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)

    fun setTextAppearance(view: TextView, style: Int) = applyStyle(view, style)
    fun applyTextAppearance(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)
}
