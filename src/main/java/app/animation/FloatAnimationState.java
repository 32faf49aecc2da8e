/*
 * Holds a Lottie animation's playback position as Compose snapshot state and steps it forward one
 * frame at a time. advanceFrame turns the time since the previous frame into a fraction of the
 * composition's duration and scales it by the derived velocity. It then moves offset, wrapping
 * across iterations and stopping at the caller's iteration limit. setOffset keeps the raw offset
 * and also publishes a displayed value, snapped to frame boundaries when snapToSteps is on.
 * ResetStateContinuation re-seeds spec, offset, iteration and the frame clock between runs.
 */
package app.animation;

import androidx.compose.foundation.MutatorMutex;

import R.ComposeHelpers;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.LottieComposition;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2;

import kotlin.ranges.RangesKt;

public final class FloatAnimationState implements AnimationStateHolder {
    public final MutableState isRunning;
    public final MutableState currentIteration;
    public final MutableState maxIterations;
    public final MutableState isReversed;
    public final MutableState lastValue;
    public final MutableState speed;
    public final MutableState snapToSteps;
    public final State velocity;
    public final MutableState spec;
    public final MutableState offset;
    public final MutableState value;
    public final MutableState lastTimeNanos;
    public final State maxOffset;
    public final MutatorMutex mutex;

    /**
     * Starting state: not running, iteration 1, speed 1, offset and value 0, no composition, and
     * an unset clock. velocity and maxOffset are derived states computed by DerivedValueLambda
     * selectors 1 and 0.
     */
    public FloatAnimationState() {
        Boolean no = Boolean.FALSE;
        isRunning = ComposeHelpers.mutableStateOf(no);
        Integer one = 1;
        this.currentIteration = ComposeHelpers.mutableStateOf(one);
        maxIterations = ComposeHelpers.mutableStateOf(one);
        isReversed = ComposeHelpers.mutableStateOf(no);
        lastValue = ComposeHelpers.mutableStateOf(null);
        this.speed = ComposeHelpers.mutableStateOf(1.0F);
        snapToSteps = ComposeHelpers.mutableStateOf(no);
        velocity = ComposeHelpers.derivedStateOf(new DerivedValueLambda(this, 1));
        spec = ComposeHelpers.mutableStateOf(null);
        Float zero = 0.0F;
        offset = ComposeHelpers.mutableStateOf(zero);
        value = ComposeHelpers.mutableStateOf(zero);
        // Long.MIN_VALUE means no frame has been seen yet, so the first advanceFrame after
        // construction or a reset counts zero elapsed time.
        lastTimeNanos = ComposeHelpers.mutableStateOf(Long.MIN_VALUE);
        maxOffset = ComposeHelpers.derivedStateOf(new DerivedValueLambda(this, 0));
        ComposeHelpers.derivedStateOf(new DerivedValueLambda(this, 2));
        mutex = new MutatorMutex();
    }

    /**
     * Advances the animation by the time passed since the previous frame.
     * Returns false once the last allowed iteration has been reached.
     */
    public static final boolean advanceFrame(FloatAnimationState state, int iterations, long frameTimeNanos) {
        // With no composition loaded the state is left untouched and true is returned, so the
        // caller keeps driving frames.
        LottieComposition composition = (LottieComposition) state.spec.getValue();
        boolean keepRunning = true;
        if (composition != null) {
            MutableState lastTime = state.lastTimeNanos;
            // The first frame after a reset measures zero elapsed time instead of the distance
            // from Long.MIN_VALUE.
            long elapsedNanos = ((Number) lastTime.getValue()).longValue() == Long.MIN_VALUE ? 0L
                    : frameTimeNanos - ((Number) lastTime.getValue()).longValue();
            // The clock is stored before any offset math, so the next call measures from this
            // frame even if this one ends the animation.
            lastTime.setValue(frameTimeNanos);
            MutableState last = state.lastValue;
            a_2.B(last.getValue());
            a_2.B(last.getValue());
            // Integer division first truncates to whole milliseconds, then divides by the duration
            // in milliseconds. Example: 16,600,000 ns gives 16 ms, and with a 1000 ms duration
            // progress is 0.016.
            float progress = elapsedNanos / 1000000 / composition.getDuration();
            State velocity = state.velocity;
            // Example: velocity 2 and progress 0.016 give delta 0.032. A negative velocity gives a
            // negative delta, moving the offset backwards.
            float delta = ((Number) velocity.getValue()).floatValue() * progress;
            float currentVelocity = ((Number) velocity.getValue()).floatValue();
            MutableState offset = state.offset;
            float overshoot;
            // overshoot is how far the new offset lands past the bound it is heading for, 0 when
            // moving backwards and 1 when moving forwards. A negative result means it stays inside
            // [0, 1]. Example: offset 0.98 plus delta 0.032 gives overshoot 0.012.
            if (currentVelocity < 0.0F) {
                overshoot = 0.0F - (((Number) offset.getValue()).floatValue() + delta);
            } else {
                overshoot = ((Number) offset.getValue()).floatValue() + delta - 1.0F;
            }
            // Only a strictly negative overshoot stays in range, so landing exactly on the bound
            // already counts as a wrap. The old offset is clamped to [0, 1] before delta is added.
            if (overshoot < 0.0F) {
                state.setOffset(RangesKt.coerceIn(((Number) offset.getValue()).floatValue(), 0.0F, 1.0F) + delta);
            } else {
                // wraps counts extra whole spans crossed, and the crossing itself adds one more
                // iteration. Example: overshoot 0.012 gives wraps 0 and passedIterations 1.
                int wraps = (int) (overshoot / 1.0F);
                int passedIterations = wraps + 1;
                // Example: with a limit of 3, current iteration 3 and passedIterations 1, the sum
                // is 4, which exceeds 3. The state parks at maxOffset, pins the iteration to the
                // limit and reports false.
                if (state.getCurrentIteration() + passedIterations > iterations) {
                    state.setOffset(state.getMaxOffset());
                    state.setCurrentIteration(iterations);
                    keepRunning = false;
                } else {
                    state.setCurrentIteration(state.getCurrentIteration() + passedIterations);
                    // The remainder is the fractional part of overshoot. Forward play restarts at
                    // 0 + remainder and backward play at 1 - remainder. Example: overshoot 0.012
                    // moving forward gives offset 0.012 with the iteration advanced by one.
                    float remainder = overshoot - wraps * 1.0F;
                    state.setOffset(((Number) velocity.getValue()).floatValue() < 0.0F ? 1.0F - remainder : 0.0F + remainder);
                }
            }
        }
        return keepRunning;
    }

    public static final void setRunning(FloatAnimationState state, boolean z) {
        state.isRunning.setValue(z);
    }

    public final float getMaxOffset() {
        return ((Number) this.maxOffset.getValue()).floatValue();
    }

    public final int getCurrentIteration() {
        return ((Number) this.currentIteration.getValue()).intValue();
    }

    public final void setCurrentIteration(int i) {
        Integer iteration = i;
        this.currentIteration.setValue(iteration);
    }

    /**
     * Returns the displayed value, which may be snapped, rather than the raw offset that
     * advanceFrame works from.
     */
    @Override
    public final Object getValue() {
        return ((Number) this.value.getValue()).floatValue();
    }

    /**
     * The unsnapped position goes into offset so frame stepping keeps accumulating exactly, while
     * value receives the possibly snapped copy.
     */
    public final void setOffset(float f) {
        Float rawOffset = f;
        this.offset.setValue(rawOffset);
        // Snapping applies only when snapToSteps is true and a composition is loaded. Example: at
        // 30 fps the step is 1/30, about 0.0333, so 0.05 becomes about 0.0333.
        if ((Boolean) this.snapToSteps.getValue()) {
            LottieComposition composition = (LottieComposition) this.spec.getValue();
            if (composition != null) {
                // snap to the start of the current frame
                f -= f % (1 / composition.getFrameRate());
            }
        }
        Float snapped = f;
        this.value.setValue(snapped);
    }
}
