package app.order.ui2;

import app.animation.AnimationStateHolder;

import app.animation.FloatAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine body: it never suspends and returns Unit at once.
 */
public final class AnimationCompletionJob extends yc.i_2 implements Function2 {
    public final androidx.compose.runtime.MutableState finished;
    public final AnimationStateHolder progress;

    public AnimationCompletionJob(AnimationStateHolder progress, androidx.compose.runtime.MutableState finished, wc.a_2 continuation) {
        super(2, continuation);
        this.progress = progress;
        this.finished = finished;
    }

    @Override
    public final wc.a_2 create(Object value, wc.a_2 continuation) {
        return new AnimationCompletionJob(this.progress, this.finished, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationCompletionJob) create((Pc.E_2) scope, (wc.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        sc.o_2.b(result);
        // This is an exact float comparison. finished is set only when progress is exactly 1.0f,
        // so 0.9999f leaves it false; nothing here resets it to false.
        if (((Number) ((FloatAnimationState) this.progress).getValue()).floatValue() == 1.0f) {
            this.finished.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
