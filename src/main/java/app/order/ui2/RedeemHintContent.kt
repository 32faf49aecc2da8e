/*
 * Draws a card inside an animated visibility scope. The modifier comes from c_2.r with 16, 0, 16,
 * 16 combined with d_2.a, and is passed to Aa.b_2.a with M.g_2.b(12), the cardBackground colour
 * and l0_2.E(4). redeemCardWithIcon is the card's content.
 */
package app.order.ui2

import androidx.compose.ui.Modifier
import R.l0_2
import f0.*

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2

import app.theme.AppColors

/** Rounded card with side and bottom padding, shown inside an animated visibility block. */
object RedeemHintContent : Function3<z.K_2, T.n_2, Int, Unit> {
    override fun invoke(visibilityScope: z.K_2, composer: T.n_2, changed: Int) {
        val contentModifier = c_2.r(Modifier, 16f, 0f, 16f, 16f, 2).c(d_2.a)

        Aa.b_2.a(
            contentModifier,
            M.g_2.b(12),
            l0_2.D(AppColors.cardBackground, composer, 6),
            l0_2.E(4, composer, 62),
            null,
            RedeemComposableSingletons.redeemCardWithIcon,
            composer,
            196614,
            16
        )
    }
}
