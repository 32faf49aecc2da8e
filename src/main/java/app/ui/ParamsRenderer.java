/*
 * Holds every argument of one ProfileAvatarHeader call, so the same call can be made again with
 * identical inputs.
 */
package app.ui;

import app.ui2.AppUiUtils;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;

import avatar.AvatarStyleInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays AppUiUtils.ProfileAvatarHeader with the captured arguments. The incoming changedObject is
 * ignored; the stored changed value with bit 0 set is forwarded instead.
 */
public final class ParamsRenderer implements Function2 {
    public final String text;
    public final AvatarStyleInput input;
    public final Function0 firstAction;
    public final Function1 valueCallback;
    public final Function0 secondAction;
    public final boolean flag;
    public final Function0 thirdAction;
    /**
     * The changed mask captured from the original call. For example, a stored 4 becomes 5 when 1
     * is ORed in, before ComposeEffects.updateChangedFlags adjusts it.
     */
    public final int changed;

    public ParamsRenderer(String text, AvatarStyleInput input, Function0 firstAction, Function1 valueCallback, Function0 secondAction, boolean flag, Function0 thirdAction, int changed) {
        this.text = text;
        this.input = input;
        this.firstAction = firstAction;
        this.valueCallback = valueCallback;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = ComposeEffects.updateChangedFlags(changed | 1);
        // Arguments go out in the order they were captured, with the composer and flags appended
        // last.
        AppUiUtils.ProfileAvatarHeader(text, input, firstAction, valueCallback, secondAction, this.flag, thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
