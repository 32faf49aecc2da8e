/*
 * Coroutine body that, given a nullable order id, starts CoroutineLauncher.launchStringUpdates in
 * a captured scope and hands it a StringStateCollector that writes each delivered string into a
 * MutableState. invoke builds a fresh instance through create and runs its body straight away; the
 * body does not suspend and returns Unit. When the id is null nothing is launched and the state
 * keeps its current value.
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

public final class FetchOrderWithLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $id;
    public final MutableState<String> $state;
    public final CoroutineScope scope;

    public FetchOrderWithLabel(Long id, CoroutineScope coroutineScope, MutableState<String> state, Continuation continuation) {
        super(2, continuation);
        this.$id = id;
        this.scope = coroutineScope;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FetchOrderWithLabel) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> continuation) {
        // The receiver handed to create is not stored; the new instance reuses the scope captured
        // here, so the launch always goes to that scope.
        CoroutineScope coroutineScope = this.scope;
        MutableState<String> state = this.$state;
        return new FetchOrderWithLabel(this.$id, coroutineScope, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit, so on that path it
        // does not throw.
        ResultKt.throwOnFailure($result);
        Long id = this.$id;
        if (id != null) {
            long longValue = id.longValue();
            StringStateCollector collector = new StringStateCollector(this.$state, (Continuation) null);
            // The collector gets a null continuation and is handed over as is; whether and when it
            // runs is up to launchStringUpdates, and null and 6 are passed through unchanged.
            CoroutineLauncher.launchStringUpdates(this.scope, longValue, null, collector, 6);
        }
        return Unit.INSTANCE;
    }
}
