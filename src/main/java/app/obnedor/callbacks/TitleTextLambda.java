/*
 * Renders one title line from a string resource, styled from Typography.headline4 copied with
 * ColorPalette.textColor, after a skip check.
 */
package app.obnedor.callbacks;

import material.ComposeHelpers;
import material.TextKt;

import I0.TextStyle;

import app.theme.ColorPalette;
import app.theme.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {

    public static final TitleTextLambda INSTANCE = new TitleTextLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only if the low two bits of the changed value are 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String title = ComposeHelpers.stringResource(2132017224, composer);
        TextStyle textStyle = Typography.headline4;
        // Apart from the string and the style, every text parameter is passed as null, 0, 0L or
        // false, so the style argument alone carries the colour.
        TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(3, 16744446, ColorPalette.textColor, 0L, 0L, 0L, null, textStyle, null, null, null, null), composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
