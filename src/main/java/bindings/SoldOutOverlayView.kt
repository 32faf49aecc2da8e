package bindings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.tgtg.customview.FavoriteIconView

/** The overlay over a sold-out item's card, with a heart of its own. */
class SoldOutOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(val favoriteIcon: FavoriteIconView)

    val binding = Binding(FavoriteIconView(context))

    init {
        addView(binding.favoriteIcon)
    }
}
