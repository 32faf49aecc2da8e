/*
 * Replays a call to AppUiHelpers.illustrationItem with the captured iconRes and textRes on each
 * composition. changedFlags gets its low bit set and passes through T.S_2.f. Unlike the other
 * wrappers here, the flag word comes before the composer.
 */
package app.order.ui2;

import app.invite.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int changedFlags;
    public final int iconRes;
    public final int textRes;

    public ScreenContent(int iconRes, int textRes, int changedFlags) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        int updateChangedFlags = T.S_2.f(this.changedFlags | 1);
        AppUiHelpers.illustrationItem(this.iconRes, this.textRes, updateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
