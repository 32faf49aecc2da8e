/*
 * Suspend block that resets a FloatAnimationState to a given composition, offset and iteration,
 * marks it not running and optionally clears the frame clock. It completes in one pass without
 * suspending. create copies every captured value into a new instance, so the same block can be run
 * again.
 */
package app.animation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final FloatAnimationState this$0;
    public final LottieComposition $target;
    public final float $offset;
    public final int $iteration;
    public final boolean $resetTime;

    public ResetStateContinuation(FloatAnimationState floatAnimationState, LottieComposition lottieComposition, float f, int iteration, boolean resetTime, Continuation continuation) {
        super(1, continuation);
        this.this$0 = floatAnimationState;
        this.$target = lottieComposition;
        this.$offset = f;
        this.$iteration = iteration;
        this.$resetTime = resetTime;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int iteration = this.$iteration;
        boolean resetTime = this.$resetTime;
        return new ResetStateContinuation(this.this$0, this.$target, this.$offset, iteration, resetTime, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // A fresh copy is built for each call and its body run with Unit as the incoming result.
        return ((ResetStateContinuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FloatAnimationState state = this.this$0;
        // spec must be written before setOffset, because setOffset reads spec to snap to frames.
        // Otherwise the new offset would be snapped against the previous composition.
        state.spec.setValue(this.$target);
        state.setOffset(this.$offset);
        state.setCurrentIteration(this.$iteration);
        Boolean notRunning = Boolean.FALSE;
        state.isRunning.setValue(notRunning);
        // With resetTime set, lastTimeNanos returns to Long.MIN_VALUE. The next advanceFrame then
        // counts zero elapsed time instead of the whole gap since the last frame.
        if (this.$resetTime) {
            Long noFrameYet = Long.MIN_VALUE;
            state.lastTimeNanos.setValue(noFrameYet);
        }
        return Unit.INSTANCE;
    }
}
