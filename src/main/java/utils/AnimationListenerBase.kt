package utils

import android.view.animation.Animation

/** Runs onStart and onEnd with the animation; kind tells the callers apart. */
class AnimationListenerBase(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
    val kind: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
