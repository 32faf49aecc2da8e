/*
 * Writes one of three fixed int constants into iconState, chosen by mode. Modes 0 and 1 each have
 * their own value, and any other mode uses the third. Repeated calls only overwrite the state with
 * the same constant, so invoking it twice has the same effect as once.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconResourceAction implements Function0 {
    public final int mode;
    public final MutableIntState iconState;

    public IconResourceAction(int mode, MutableIntState iconState) {
        this.mode = mode;
        this.iconState = iconState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MutableIntState iconState = this.iconState;
        switch (mode) {
            case 0:
                ((MutableIntState) iconState).setIntValue(2131231138);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) iconState).setIntValue(2131231137);
                return Unit.INSTANCE;
            default:
                ((MutableIntState) iconState).setIntValue(2131231139);
                return Unit.INSTANCE;
        }
    }
}
