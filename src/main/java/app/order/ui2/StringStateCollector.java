/*
 * Suspending callback that stores each string it receives into a MutableState; FetchOrderWithLabel
 * hands it to CoroutineLauncher.launchStringUpdates. invoke clones the lambda through create,
 * carrying the string in value, then runs the body at once without suspending.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $state;
    public Object value;

    public StringStateCollector(MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String argument fails the cast with ClassCastException; null passes the cast and
        // reaches setValue.
        return ((StringStateCollector) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object text, Continuation<?> continuation) {
        StringStateCollector stringStateCollector = new StringStateCollector(this.$state, continuation);
        // Each call gets its own instance holding its own string, while all instances share the
        // one state, so the most recent call's string is what the state holds.
        stringStateCollector.value = text;
        return stringStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Reads value from the instance create built, so a string given to invoke is written
        // exactly once.
        this.$state.setValue((String) this.value);
        return Unit.INSTANCE;
    }
}
