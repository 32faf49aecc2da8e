/*
 * Draws the stamp card as a row of STAMPS circles, where the first count circles use the primary
 * colour and the rest are grey. Below the row it shows a count text and the optional primary and
 * secondary texts.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import T.compose

/** The loyalty stamp card: one stamp a purchase, nine to fill it. */
object StampCard {
    /**
     * Sets both how many circles are drawn and the total shown in the text.
     */
    const val STAMPS = 9

    /**
     * JvmStatic makes this callable as a static method from Java.
     */
    @JvmStatic
    fun StampProgress(
        modifier: Modifier, count: Int, price: Price?, primaryText: String?, secondaryText: String?, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column(modifier) {
            Row {
                // Indexes run from 0 to 8. With count 3, circles 0 to 2 are filled and 3 to 8 are
                // grey; with count 12, all nine are filled.
                repeat(STAMPS) { stamp ->
                    Box(
                        Modifier.padding(2.dp).size(20.dp)
                            .background(if (stamp < count) ColorPalette.Primary else Color(0xFFE0E0E0), CircleShape)
                    )
                }
            }
            // Caps the shown count at nine, so a count of 12 reads as 9 of 9.
            Text(stringResource(R.string.loyalty_card_stamps, count.coerceAtMost(STAMPS), STAMPS))
            // Each text line is drawn only when its string is non-null.
            primaryText?.let { Text(it) }
            secondaryText?.let { Text(it) }
        }
    }
}
