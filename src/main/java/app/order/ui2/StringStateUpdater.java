/*
 * Suspending callback that writes each string it is given into a MutableState;
 * FetchOrderWithSubtitle hands it to CoroutineLauncher.launchStringUpdates. invoke creates a new
 * instance through create, storing the string in value, and runs the body straight away with no
 * suspension.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $state;
    public Object value;

    public StringStateUpdater(MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // The cast rejects a non-String with ClassCastException, while null slips through and ends
        // up in the state.
        return ((StringStateUpdater) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object text, Continuation<?> continuation) {
        StringStateUpdater stringStateUpdater = new StringStateUpdater(this.$state, continuation);
        // Every call uses a fresh instance with its own string but the same shared state, so the
        // state keeps whichever string was written last.
        stringStateUpdater.value = text;
        return stringStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Takes value from the instance create just built, so each string passed to invoke is
        // written exactly once.
        this.$state.setValue((String) this.value);
        return Unit.INSTANCE;
    }
}
