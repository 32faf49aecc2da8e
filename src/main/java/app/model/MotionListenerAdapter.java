/*
 * Forwards MotionLayout transition callbacks to optional function objects, skipping any that are
 * null.
 */
package app.model;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import i1.TransitionListener;

import p5.StateChangedLambda;
import p5.TransitionCompletedLambda;

public final class MotionListenerAdapter implements TransitionListener {
    public Function4 transitionChangeCallback;
    public final Function4 onTransitionChange = null;
    public final Function2 onTransitionCompleted;
    public final Function3 onTransitionStarted;

    /**
     * Argument order matters: the first lambda receives completion events and the second receives
     * start events.
     */
    public MotionListenerAdapter(StateChangedLambda stateChangedLambda, TransitionCompletedLambda transitionCompletedLambda) {
        this.onTransitionCompleted = stateChangedLambda;
        this.onTransitionStarted = transitionCompletedLambda;
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int i, int i2, float f) {
        // onTransitionChange is final and set to null, so this branch never forwards anything.
        Function4 function4 = this.onTransitionChange;
        if (function4 != null) {
            function4.invoke(motionLayout, i, i2, f);
        }
    }

    @Override
    public final void onTransitionCompleted(int i, MotionLayout motionLayout) {
        Function2 function2 = this.onTransitionCompleted;
        if (function2 != null) {
            // The arguments are reordered so the function receives the layout first and the int
            // second.
            function2.invoke(motionLayout, i);
        }
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int i, int i2) {
        Function3 function3 = this.onTransitionStarted;
        if (function3 != null) {
            // Passes the layout and both ints through in the order they arrive.
            function3.invoke(motionLayout, i, i2);
        }
    }
}
