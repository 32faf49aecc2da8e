/*
 * Composes a rating string as one text line, the value, a space and a filled star, in the
 * secondary body text style.
 */
package rating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.TextStyles
import T.compose

/** The item card's average rating, "4.6 ★". */
object RatingViews {
    @JvmStatic
    fun ratingLabel(changed: Int, changed1: Int, mask: Int, composer: Composer, rating: String) = composer.compose {
        Text("$rating \u2605", style = TextStyles.body2Secondary.style)
    }
}
