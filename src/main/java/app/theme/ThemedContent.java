/*
 * Holds the arguments of one ThemeKt.AppTheme call so the call can be made again as a Function2.
 * invoke receives a Composer and an Integer, then reruns AppTheme with the stored darkTheme,
 * highContrast, content and forceFlags.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import T.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public final boolean darkTheme;
    public final boolean highContrast;
    public final Function2 content;
    public final int changed;
    public final int forceFlags;

    public ThemedContent(boolean darkTheme, boolean highContrast, Function2 content, int changed, int forceFlags) {
        this.darkTheme = darkTheme;
        this.highContrast = highContrast;
        this.content = content;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags passed on come from the stored changed value with its lowest bit set, run
        // through S_2.f, not from the incoming Integer.
        int updated = S_2.f(changed | 1);
        ThemeKt.AppTheme(darkTheme, highContrast, content, composer, updated, forceFlags);
        return Unit.INSTANCE;
    }
}
