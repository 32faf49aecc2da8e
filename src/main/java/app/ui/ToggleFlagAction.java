/*
 * Runs action and updates a boolean state, in an order that depends on mode. Mode 0 sets flagState
 * true before running action. Any other mode runs action first and only then sets the state false.
 * So if action throws, mode 0 has already set the flag true, while other modes leave it unchanged.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState flagState;

    public ToggleFlagAction(Function0 action, MutableState flagState, int mode) {
        this.mode = mode;
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MutableState flagState = this.flagState;
        Function0 action = this.action;
        switch (mode) {
            case 0:
                {
                    flagState.setValue(Boolean.TRUE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    flagState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
