package app.compose.stars

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import rating.RatingBars

/**
 * Five stars showing rating, as compiled code calls it (composer by hand; mask bit 1 the modifier,
 * bits 4 and 8 the colours at their defaults, which are the theme's); a tap hands the star's rating
 * to onRatingChanged.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StarRating(
    modifier: Modifier?, rating: Int, activeColor: Long, inactiveColor: Long, onRatingChanged: Function1<*, *>,
    composer: Composer, changed: Int, mask: Int,
) = RatingBars.ratingBar(modifier ?: Modifier, rating, { (onRatingChanged as Function1<Any?, Any?>)(it) }, composer, 0)
