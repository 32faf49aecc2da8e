/*
 * Coroutine body that sets a Compose state to true after reading a static of RatingThanksFragment.
 * create binds a new instance to the same state, and invoke runs it at once with Unit.
 * invokeSuspend never suspends, so the coroutine finishes on its first resume.
 */
package app.di2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.app.tgtg.activities.rating.thanks.RatingThanksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowThanksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Compose state this coroutine writes; every instance made by create shares it.
     */
    public final MutableState stateFlow;

    public ShowThanksCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowThanksCoroutine(this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowThanksCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the state is left
        // unchanged.
        ResultKt.throwOnFailure(obj);
        int stability = RatingThanksFragment.stability;
        // Writing the state notifies Compose readers of the new value.
        this.stateFlow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
