/*
 * Coroutine body that checks whether the progress animation sits at exactly 1.0 and, if it does,
 * sets finished to true. create copies the captured progress and finished into a fresh instance
 * for each launch. invoke runs that instance straight through without suspending.
 */
package app.order.ui2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.animation.AnimationStateHolder;

import app.animation.FloatAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationCompletionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState finished;
    public final AnimationStateHolder progress;

    public AnimationCompletionJob(AnimationStateHolder progress, androidx.compose.runtime.MutableState finished, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
        this.finished = finished;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimationCompletionJob(this.progress, this.finished, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a new instance through create, so no state carries over between
        // launches.
        return ((AnimationCompletionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // The comparison is exact: a value of 0.999 leaves finished untouched. finished is only
        // ever set to true here, never back to false.
        if (((Number) ((FloatAnimationState) this.progress).getValue()).floatValue() == 1.0f) {
            this.finished.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
