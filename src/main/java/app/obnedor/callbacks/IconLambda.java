/*
 * Draws a single icon from a fixed painter resource, tinted with ColorPalette.mainColor, after a
 * skip check.
 */
package app.obnedor.callbacks;

import material.ComposeHelpers;
import material.IconComponent;

import app.theme.ColorPalette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {

    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value are 2 and the composer reports it is
        // skipping, the group is skipped and no icon is emitted. Any other value, such as 0 or 3,
        // always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconComponent.icon(ComposeHelpers.painterResource(2131231648, composer), null, null, ColorPalette.mainColor, composer, 3120, 4);
        return Unit.INSTANCE;
    }
}
