package i1;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Stands in for constraintlayout's MotionLayout.TransitionListener in the form the app's listener
 * implements: onTransitionCompleted takes (state id, layout); the library's form hands on to it.
 */
public interface TransitionListener extends MotionLayout.TransitionListener {
    void onTransitionCompleted(int currentId, MotionLayout motionLayout);

    @Override
    default void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        onTransitionCompleted(currentId, motionLayout);
    }

    @Override
    default void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
