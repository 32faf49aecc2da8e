package bindings

import android.view.View
import com.app.tgtg.customview.FavoriteIconView

/** An item card's views the favourite toggle touches: its heart and the sold-out overlay over it. */
class ItemViewBinding(val root: View, val soldOutView: SoldOutOverlayView, val favoriteIcon: FavoriteIconView)
