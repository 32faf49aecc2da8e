/*
 * Maps f to 1 - e^(-f/0.15)·cos(19f). Example: f=0 gives 0, and f=1 gives about 0.9987.
 */
package app.model;

import android.view.animation.Interpolator;

public final class SpringInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float f) {
        // damped oscillation settling at 1
        double decay = Math.pow(2.718281828459045d, -f / 0.15d) * -1;
        return (float) (Math.cos(19.0d * f) * decay + 1);
    }
}
