package listeners

import android.animation.Animator
import android.text.Editable
import android.text.TextWatcher

/** An animator listener that runs onEnd when the animation ends. */
class AnimatorListener : Animator.AnimatorListener {
    var onEnd: (() -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/** A text watcher that runs the block after each change. */
class SimpleTextWatcher(private val block: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = block(s)
}
