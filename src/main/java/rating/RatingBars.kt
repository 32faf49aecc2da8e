package rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import T.compose

object RatingBars {
    /** Five stars, those up to the chosen rating filled; a tap hands its rating (1–5) on. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ratingBar(modifier: Modifier, selected: Int?, onSelected: (Int?) -> Unit, composer: Composer, changed: Int) = composer.compose {
        Row(modifier) {
            for (star in 1..5) {
                IconButton(onClick = { onSelected(star) }) {
                    Icon(
                        Icons.Filled.Star, contentDescription = "$star",
                        tint = if ((selected ?: 0) >= star) ColorPalette.accent else Color.LightGray,
                    )
                }
            }
        }
    }
}
