/*
 * Suspending callback that puts each received string into a MutableState; FetchOrderWithTitle
 * passes it to CoroutineLauncher.launchStringUpdates. invoke copies the lambda through create with
 * the string stored in value and then runs the body directly, which never suspends.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $state;
    public Object value;

    public StringStateSetter(MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String argument throws ClassCastException at this cast; a null string gets through
        // and is written to the state.
        return ((StringStateSetter) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object text, Continuation<?> continuation) {
        StringStateSetter stringStateSetter = new StringStateSetter(this.$state, continuation);
        // The copy shares the state but keeps its own string, so with several calls the state ends
        // with the string of the last one to run.
        stringStateSetter.value = text;
        return stringStateSetter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Uses the value that create set on this copy, so each invoke writes its string once.
        this.$state.setValue((String) this.value);
        return Unit.INSTANCE;
    }
}
