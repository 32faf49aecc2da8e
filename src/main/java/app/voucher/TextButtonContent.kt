/*
 * Draws a text button's content: a string resource in the secondary button style, followed by an
 * icon tinted with the palette's primary color, unless the composer skips.
 */
package app.voucher

import functions.BindingInflater
import layout.ButtonScope
import material.ComposeHelpers
import material.IconKt
import material.TextKt
import runtime.Composer
import runtime.*
import app.theme.ColorPalette
import app.theme.TextStyles

object TextButtonContent : BindingInflater<Any?, Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ButtonScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // This uses the same skip rule as ButtonContent. The mask 0x11 must leave exactly 16 and
        // skipping() must be true; otherwise both the text and the icon below are emitted.
        if ((intValue and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            TextKt.text(ComposeHelpers.stringResource(2132019509, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonSecondary, composer, 0, 1572864, 65534)
            IconKt.icon(ComposeHelpers.painterResource(2131231232, composer), null, null, ColorPalette.primary, composer, 3120, 4)
        }
        return Unit
    }
}
