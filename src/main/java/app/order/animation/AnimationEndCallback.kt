package app.order.animation

import listeners.ClickListener

/** An animation's end; [kind] 1 runs the action. */
class AnimationEndCallback(private val kind: Int, private val action: () -> Any?) : ClickListener {
    override fun onEvent(param: Any?) {
        action()
    }
}
