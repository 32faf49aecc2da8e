/*
 * A click callback with two behaviours, fixed by which constructor built it. The
 * Function0/MutableIntState constructor sets mode 0, and the CoroutineScope/FlagSource constructor
 * sets mode 1. Mode 0 sets an int state to 1, marks flagState true and then runs the callback.
 * Mode 1 flips the boolean in flagState and launches a FlagToggleCoroutine that gets the source
 * and the same state. The two Object fields hold different types per mode, so the casts in
 * performAction depend on mode matching the constructor used.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import dispatch.FlagSource;

import toggle.FlagToggleCoroutine;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final int mode;
    // Mode 0: the callback to run; mode 1: the coroutine scope to launch in.
    public final Object callbackOrScope;
    public final MutableState flagState;
    // Mode 0: the int state to reset; mode 1: the source handed to the toggle coroutine.
    public final Object stateOrSource;

    public ClickHandler(CoroutineScope callbackOrScope, MutableState flagState, FlagSource stateOrSource) {
        mode = 1;
        this.callbackOrScope = callbackOrScope;
        this.flagState = flagState;
        this.stateOrSource = stateOrSource;
    }

    public final void performAction() {
        int mode = this.mode;
        Object stateOrSource = this.stateOrSource;
        Object callbackOrScope = this.callbackOrScope;
        MutableState flagState = this.flagState;
        switch (mode) {
            case 0:
                {
                    ((MutableIntState) stateOrSource).setIntValue(1);
                    flagState.setValue(Boolean.TRUE);
                    ((Function0) callbackOrScope).invoke();
                    return;
                }
            default:
                {
                    // The state is flipped synchronously in the click handler, not inside the
                    // launched coroutine. A null value in flagState makes the Boolean unboxing
                    // throw.
                    flagState.setValue(!(Boolean) flagState.getValue());
                    Va.g_2.A((CoroutineScope) callbackOrScope, null, null, new FlagToggleCoroutine((FlagSource) stateOrSource, flagState, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public ClickHandler(Function0 callbackOrScope, MutableIntState stateOrSource, MutableState flagState) {
        mode = 0;
        this.callbackOrScope = callbackOrScope;
        this.stateOrSource = stateOrSource;
        this.flagState = flagState;
    }
}
