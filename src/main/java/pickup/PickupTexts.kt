/*
 * Draws the item card's pickup time inside the caller's composer.
 */
package pickup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.TextStyles
import T.compose

/** The item card's pickup day and time. */
object PickupTexts {
    @JvmStatic
    fun pickupTime(changed: Int, composer: Composer, text: String) = composer.compose {
        // maxLines = 1 cuts off longer text instead of wrapping it.
        Text(text, maxLines = 1, style = TextStyles.body2Secondary.style)
    }
}
