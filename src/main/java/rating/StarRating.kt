package rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

/** The stars an order was given, [rating] of five filled. */
@Composable
fun RatingStars(rating: Int, modifier: Modifier = Modifier) {
    Row(modifier) {
        for (star in 1..5) {
            Text(if (star <= rating) "\u2605" else "\u2606", color = ColorPalette.Primary)
        }
    }
}

/** The order card's stars: as RatingStars. */
@Composable
fun StarRating(rating: Int) = RatingStars(rating)
