/*
 * A suspend lambda that takes a string and stores prefix, one space and that string in a
 * MutableState, without ever suspending. create builds a fresh instance with the same prefix and
 * state and keeps the argument in text. invoke runs that new instance's invokeSuspend.
 */
package app.ui;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineConcatenator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final String prefix;
    public final MutableState state;

    public CoroutineConcatenator(String prefix, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.prefix = prefix;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineConcatenator concatenator = new CoroutineConcatenator(prefix, state, continuation);
        concatenator.text = value;
        return concatenator;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CoroutineConcatenator) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is touched. On success,
        // prefix "Total" and argument "5" store "Total 5".
        ResultKt.throwOnFailure(result);
        String text = (String) this.text;
        String combined = prefix + " " + text;
        state.setValue(combined);
        return Unit.INSTANCE;
    }
}
