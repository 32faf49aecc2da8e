/*
 * Draws a fixed card body: a 16-unit spacer followed by a headline read from a string resource and
 * styled with AppTextStyles.body, unless the skip test on the flags applies.
 */
package app.ui.orders

import androidx.compose.ui.Modifier
import T.*
import theme.AppTextStyles

object CardTextContent : Gc.n_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as F.w_2
        val composer = p2 as T.n_2
        val changedFlags = (p3 as Number).toInt()
        // Drawing is skipped only when bit 0x10 is set, bit 0x01 is clear and G() returns true;
        // flags 16 pass the mask test, while flags 17 fail it and always draw.
        if ((changedFlags and 0x11) == 16 && (composer as T.s_2).G()) {
            (composer as T.s_2).U()
        } else {
            // Spacer to push text down
            val modifier = Modifier
            val paddingSmall = 16f
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.d_2.l(modifier, paddingSmall),
                composer
            )

            // Headline
            val text = R.l0_2.h1(2132017550, composer)
            // The same 16f value sizes the spacer and fills the second and fourth padding slots,
            // with 24f in the first and third.
            val paddingLarge = 24f
            R.j3_2.b(
                text,
                androidx.compose.foundation.layout.c_2.q(
                    modifier,
                    paddingLarge,
                    paddingSmall,
                    paddingLarge,
                    paddingSmall
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTextStyles.body, composer, 0, 1572864, 65532
            )
        }
        return Unit
    }
}
