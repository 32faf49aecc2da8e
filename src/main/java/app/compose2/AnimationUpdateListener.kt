package app.compose2

import android.animation.ValueAnimator
import android.view.View

/** Scales [view] to the animator's value; [kind] 0 is the scale-up, 1 the scale-down. */
class AnimationUpdateListener(val kind: Int, val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
