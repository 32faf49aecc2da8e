/*
 * Coroutine body that, when its order id is not null, calls CoroutineLauncher.launchStringUpdates
 * in a captured scope with a StringStateUpdater that copies each string it gets into a
 * MutableState. invoke makes a new instance via create and runs it at once; the body never
 * suspends and always returns Unit. A null id launches nothing, leaving the state as it was.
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

public final class FetchOrderWithSubtitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $id;
    public final MutableState<String> $state;
    public final CoroutineScope scope;

    public FetchOrderWithSubtitle(Long id, CoroutineScope coroutineScope, MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$id = id;
        this.scope = coroutineScope;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FetchOrderWithSubtitle) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> continuation) {
        // create ignores its receiver and copies the id, scope and state from this instance, so
        // every launch lands in the scope given to the constructor.
        CoroutineScope coroutineScope = this.scope;
        MutableState<String> state = this.$state;
        return new FetchOrderWithSubtitle(this.$id, coroutineScope, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the passed result is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure($result);
        Long id = this.$id;
        if (id != null) {
            long longValue = id.longValue();
            StringStateUpdater updater = new StringStateUpdater(this.$state, (Continuation) null);
            // The updater is built without a continuation and passed over; launchStringUpdates
            // decides when it is called, and the null and 6 arguments go through untouched.
            CoroutineLauncher.launchStringUpdates(this.scope, longValue, null, updater, 6);
        }
        return Unit.INSTANCE;
    }
}
