package app.model

import android.animation.Animator

/**
 * An animator listener that runs [onAnimationEnd] when the animation ends.
 */
class TabListener : Animator.AnimatorListener {
    var onAnimationEnd: (() -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
