/*
 * Same shape as IconLambda but with a different painter resource: an icon tinted with mainColor,
 * skipped when nothing changed and the composer is skipping.
 */
package app.obnedor.callbacks;

import material.ComposeHelpers;
import material.IconComponent;

import app.theme.ColorPalette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondIconLambda implements Function2 {

    public static final SecondIconLambda INSTANCE = new SecondIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits are examined. A changed value of 6 (low bits 2) can skip, while 5
        // (low bits 1) always redraws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconComponent.icon(ComposeHelpers.painterResource(2131231700, composer), null, null, ColorPalette.mainColor, composer, 3120, 4);
        return Unit.INSTANCE;
    }
}
