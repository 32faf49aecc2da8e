/*
 * A composable lambda: the second argument is the composer and the third the change flags, while
 * the first is never read. Unless it is skipped, it resolves the rewards_survey_save string and
 * passes it to j3_2.b. The style comes from I_2.a, built on Typography.subtitle1 and the
 * ColorPalette.labelColor value read through j0_2.a. It returns Unit either way.
 */
package app.dordevio

import Gc.n_2
import I0.I_2
import R.j3_2
import R.l0_2
import T.*
import com.app.tgtg.R
import l0.u_2
import app.theme.ColorPalette
import app.theme.Typography
import z.j0_2

object TextButtonLabel : n_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as T.n_2
        val changed = (o2 as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as s_2).G()) {
            (composer as s_2).U()
        } else {
            val label = l0_2.h1(R.string.rewards_survey_save, composer)
            val style: I_2 = Typography.subtitle1
            j3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I_2.a(
                    0, 16777214, (j0_2.a(ColorPalette.labelColor, null, "", composer, 390, 10).value as u_2).a,
                    0L, 0L, 0L, null, style, null, null, null, null
                ),
                composer, 0, 0, 65534
            )
        }
        return Unit
    }
}
