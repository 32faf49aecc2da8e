/*
 * Stores the suspended locals, result and resume label of WidgetUtilsKt.fetchComposition. Each
 * resumption re-enters that call with this object so it can continue where it stopped.
 */
package app.animation;

import app.util.WidgetUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds fetchComposition's suspended locals between resumptions.
 */
public final class AnimationContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering fetchComposition with this continuation.
        // That marks the call as resuming a suspension rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return WidgetUtilsKt.fetchComposition(null, null, null, null, null, null, this);
    }

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }
}
