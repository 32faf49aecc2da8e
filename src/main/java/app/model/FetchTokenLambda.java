/*
 * Coroutine body that requests the Firebase Messaging registration token and awaits the returned
 * Task through TaskAwaiter.await, returning whatever that call returns.
 */
package app.model;

import kotlin.ResultKt;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import H9.TaskAwaiter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; each call builds a fresh instance of arity 2 bound to the
        // given completion.
        return new FetchTokenLambda(2, completion);
    }

    @Override
    public final Object invoke(Object object, Object value) {
        return ((FetchTokenLambda) create((CoroutineScope) object, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds an exception, it is rethrown before any token request is
        // made.
        ResultKt.throwOnFailure(value);
        return TaskAwaiter.await(FirebaseMessaging.getInstance().getToken());
    }

    public FetchTokenLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
