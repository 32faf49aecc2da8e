/*
 * Emits a card body with one text element: the swipe_to_redeem string, with a modifier from
 * c_2.n(Modifier, 16f). Every other text parameter stays at zero or null. When changed masked by
 * 0x11 is 16 and G() is true, the text is not emitted and U() is called instead.
 */
package app.order.ui2

import androidx.compose.ui.Modifier
import T.*
import R.j3_2
import R.l0_2
import F.w_2

import androidx.compose.foundation.layout.c_2

import com.app.tgtg.R

/** Card content showing a single padded text. */
object RedeemCardContent : Function3<w_2, T.n_2, Int, Unit> {
    override fun invoke(card: w_2, composer: T.n_2, changed: Int) {
        if ((changed and 0x11) != 16 || !(composer as T.s_2).G()) {
            val startMargin = c_2.n(Modifier, 16f)

            j3_2.b(
                l0_2.h1(R.string.swipe_to_redeem, composer),
                startMargin,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
        } else {
            (composer as T.s_2).U()
        }
    }
}
