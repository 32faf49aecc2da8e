package app.compose2

import android.view.View
import com.app.tgtg.customview.FavoriteIconView
import listeners.ClickListener

/** At the end of the heart pulse, shows the heart in its new favourite state. */
class FavoriteAnimationCallback(val view: View, val favorited: Boolean) : ClickListener {
    override fun onEvent(param: Any?) {
        (view as FavoriteIconView).setIsFavorite(favorited, false)
    }
}
