/*
 * Draws a button label from one string resource in the primary button text style, unless the
 * composer allows skipping.
 */
package app.voucher

import functions.BindingInflater
import layout.ButtonScope
import material.ComposeHelpers
import material.TextKt
import runtime.Composer
import runtime.*
import app.theme.TextStyles

object ButtonContent : BindingInflater<Any?, Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ButtonScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Skipping happens only when p3 masked with 0x11 equals 16 and the composer is skipping.
        // For example, p3 = 16 may skip, while p3 = 17 always draws.
        if ((intValue and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            TextKt.text(ComposeHelpers.stringResource(2132018977, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonPrimary, composer, 0, 1572864, 65534)
        }
        return Unit
    }
}
