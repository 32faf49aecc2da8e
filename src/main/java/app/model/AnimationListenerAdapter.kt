package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Animation
import listeners.ClickListener

/**
 * A listener for view animations and animators that tells startListener when one starts and onEnd
 * when it ends, handing on the animation or animator.
 */
class AnimationListenerAdapter(
    var startListener: ClickListener? = null,
    var onEnd: ClickListener? = null,
) : AnimatorListenerAdapter(), Animation.AnimationListener {
    /** The compiled form of the default-argument call: the mask leaves both listeners unset. */
    constructor(startListener: ClickListener?, onEnd: ClickListener?, mask: Int) : this(startListener, onEnd)

    override fun onAnimationStart(animation: Animation?) {
        startListener?.onEvent(animation)
    }

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.onEvent(animation)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animator) {
        startListener?.onEvent(animation)
    }

    /**
     * Told once: a view's ViewPropertyAnimator keeps its listener for every later animation of
     * that view, so an end listener that animates the view again would otherwise run without end.
     */
    override fun onAnimationEnd(animation: Animator) {
        val listener = onEnd
        onEnd = null
        listener?.onEvent(animation)
    }
}
