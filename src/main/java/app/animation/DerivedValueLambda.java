package app.animation;

import com.airbnb.lottie.LottieComposition;

import kotlin.jvm.functions.Function0;

/**
 * FloatAnimationState's derived values, picked by kind: 0 the offset an iteration ends at (0 when
 * playing backwards, 1 forwards, 0 without a composition), 1 the velocity (the speed, negated on
 * every second iteration when reversing), 2 whether the last iteration has reached its end.
 */
public final class DerivedValueLambda implements Function0<Object> {
    public final FloatAnimationState state;
    public final int kind;

    public DerivedValueLambda(FloatAnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FloatAnimationState s = this.state;
        float speed = ((Number) s.speed.getValue()).floatValue();
        switch (kind) {
            case 0:
                if ((LottieComposition) s.spec.getValue() == null) {
                    return 0.0F;
                }
                return speed < 0.0F ? 0.0F : 1.0F;
            case 1:
                return (Boolean) s.isReversed.getValue() && s.getCurrentIteration() % 2 == 0 ? -speed : speed;
            default:
                return s.getCurrentIteration() == ((Number) s.maxIterations.getValue()).intValue()
                        && ((Float) s.getValue()) == s.getMaxOffset();
        }
    }
}
