/*
 * Content lambda for composition. Unless the change flags and the composer allow a skip, it passes
 * a value read from a string resource and the captionTertiary style to j3_2.b, and it returns Unit
 * either way.
 */
package emailprompt

import F.r0_2
import R.j3_2
import R.l0_2
import T.*
import app.theme.TextStyles

object ButtonContentLambda : Gc.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as r0_2
        val buttonComposer = composer as T.n_2
        // The changed argument must be a Number. For example, 0x10 gives (0x10 and 0x11) == 16, so
        // a skip is possible, while 0x11 or 0x01 never skip.
        val flags = (changed as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((flags and 0x11) == 16 && (buttonComposer as s_2).G()) {
            (buttonComposer as s_2).U()
        } else {
            j3_2.b(
                l0_2.h1(2132019007, buttonComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.captionTertiary, buttonComposer, 0, 1572864, 65534
            )
        }
        return Unit
    }
}
