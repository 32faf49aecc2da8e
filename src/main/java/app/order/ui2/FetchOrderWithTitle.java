/*
 * Coroutine body that launches CoroutineLauncher.launchStringUpdates for a non-null order id,
 * giving it a StringStateSetter that stores each received string in a MutableState. invoke creates
 * a copy through create and runs that copy's body immediately; the body does not suspend and
 * returns Unit. With a null id no launch happens and the state stays unchanged.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineLauncher;

public final class FetchOrderWithTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $id;
    public final MutableState<String> $state;
    public final CoroutineScope scope;

    public FetchOrderWithTitle(Long id, CoroutineScope coroutineScope, MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$id = id;
        this.scope = coroutineScope;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FetchOrderWithTitle) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> continuation) {
        // The receiver passed to create is dropped; the copy takes the scope captured at
        // construction, so the launch always targets that scope.
        CoroutineScope coroutineScope = this.scope;
        MutableState<String> state = this.$state;
        return new FetchOrderWithTitle(this.$id, coroutineScope, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failure result; the Unit passed by invoke never triggers it.
        ResultKt.throwOnFailure($result);
        Long id = this.$id;
        if (id != null) {
            long longValue = id.longValue();
            StringStateSetter setter = new StringStateSetter(this.$state, (Continuation) null);
            // The setter starts with a null continuation and is handed to launchStringUpdates,
            // which controls when it runs; null and 6 are forwarded unchanged.
            CoroutineLauncher.launchStringUpdates(this.scope, longValue, null, setter, 6);
        }
        return Unit.INSTANCE;
    }
}
