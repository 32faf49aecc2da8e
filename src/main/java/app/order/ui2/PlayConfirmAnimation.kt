/*
 * Reveals a layout, then starts the collection-confirmed Lottie animation, as a suspending block
 * run in a coroutine scope. Alpha is set to zero before visibility becomes 0 (View.VISIBLE), so
 * the 250 ms fade starts from transparent. The 300 ms delay lets the fade finish before playback
 * begins.
 */
package app.order.ui2

import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import app.databinding.OrderRedeemBottomSheetBinding

import app.order.animation.AnimationEndCallback
import app.dispatch2.DispatchFunction
import app.model.AnimationListenerAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Fades the layout in, waits, then plays the collection confirmation animation. */
class PlayConfirmAnimation(
    private val layout: LinearLayout,
    private val binding: OrderRedeemBottomSheetBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layout.setAlpha(0.0f)
        layout.setVisibility(0)
        layout.animate().alpha(1.0f).setDuration(250L).start()
        delay(300L)

        val view: LottieAnimationView = binding.animationView
        val action = DispatchFunction(binding, 22)
        view.setAnimation("order_collection_confirmed.json")
        // Only the first 60% of the animation file plays. The listener's end callback wraps
        // DispatchFunction(binding, 22).
        view.setMinAndMaxProgress(0.0f, 0.6f)
        view.addAnimatorListener(AnimationListenerAdapter(null, AnimationEndCallback(1, action), 13))
        view.playAnimation()
    }

}
