package rating

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import T.compose
import app.ui.order.RatingBar

object RatingBars {
    /** RatingBar: five numbered stars, the chosen one highlighted; a tap hands its rating (1–5) on. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ratingBar(modifier: Modifier, selected: Int?, onSelected: (Int?) -> Unit, composer: Composer, changed: Int) = composer.compose {
        RatingBar(modifier, selected) { onSelected(it) }
    }
}
