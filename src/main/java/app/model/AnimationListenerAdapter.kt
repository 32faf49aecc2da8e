package app.model

import android.view.animation.Animation

/**
 * An animation listener that runs the given blocks when the animation starts and ends.
 */
class AnimationListenerAdapter(
    val onStart: (() -> Unit)? = null,
    val onEnd: (() -> Unit)? = null,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
