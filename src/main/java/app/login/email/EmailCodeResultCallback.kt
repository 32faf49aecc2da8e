/*
 * Receives a loaded animation composition and installs it in one of several views: the
 * constructor's t chooses which view, and targetId supplies its owner. targetId is cast to the
 * type that case expects, so a mismatch between t and the target throws ClassCastException. Every
 * case except the notification one asserts that the composition is non-null, so a failed load that
 * delivers null throws there.
 */
package app.login.email

import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.LottieListener as ResultListener
import app.databinding.GenericErrorBinding
import databinding.LocationButtonBinding
import databinding.SearchFieldBinding
import androidx.core.content.res.ResourcesCompat as DrawableResources
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.postpurchase.notification.NotificationExplanationFragment
import com.app.tgtg.customview.TGTGLoadingView

class EmailCodeResultCallback(
    val targetId: Any,
    val t: Int,
) : ResultListener<AnimationComposition?> {
    override fun onResult(p: AnimationComposition?) {
        // Cases 0 to 5 each expect a fixed type, and any other t, negative values included, treats
        // the target as a TGTGLoadingView.
        when (t) {
            0 -> {
                val activity = targetId
                showEmailCodeAnimation(activity as EmailCodeAccessActivity, p)
            }

            1 -> {
                val activity = targetId
                showOptInAnimation(activity as OptInActivity, p)
            }

            2 -> {
                val binding = targetId
                showEmailExplanationAnimation(binding as LocationButtonBinding, p)
            }

            3 -> {
                val fragment = targetId
                showNotificationExplanationAnimation(fragment as NotificationExplanationFragment, p)
            }

            4 -> {
                val binding = targetId
                showPrivacyActionAnimation(binding as SearchFieldBinding, p)
            }

            5 -> {
                val binding = targetId
                showErrorAnimation(binding as GenericErrorBinding, p)
            }

            else -> {
                val loadingView = targetId
                showLoadingAnimation(loadingView as TGTGLoadingView, p)
            }
        }
    }

    private fun showEmailCodeAnimation(activity: EmailCodeAccessActivity, composition: AnimationComposition?) {
        val binding = activity.binding
        val animationView: LottieAnimationView = binding!!.animationView
        animationView.setComposition(composition!!)
        // A repeat count of 1 plays the animation one extra time after the first run, so it runs
        // twice in all.
        animationView.setRepeatCount(1)
        animationView.playAnimation()
    }

    private fun showLoadingAnimation(view: TGTGLoadingView, composition: AnimationComposition?) {
        view.setComposition(composition!!)
        // Unlike the other cases, this one also sets a background drawable taken from the view's
        // own resources before starting playback.
        view.setRepeatMode(1)
        view.setRepeatCount(-1)
        val resources = view.getContext().resources
        view.setBackground(DrawableResources.getDrawable(resources, R.drawable.tgtg_loading_background, null))
        view.playAnimation()
    }

    private fun showOptInAnimation(activity: OptInActivity, composition: AnimationComposition?) {
        val animationView = activity.binding!!.animationView
        // Sets the composition and plays it with no repeat setup, as the privacy case also does.
        animationView.setComposition(composition!!)
        animationView.playAnimation()
    }

    private fun showEmailExplanationAnimation(binding: LocationButtonBinding, composition: AnimationComposition?) {
        val animationView = binding.animationView
        animationView.setRepeatCount(-1)
        animationView.setComposition(composition!!)
        animationView.playAnimation()
    }

    private fun showNotificationExplanationAnimation(
        fragment: NotificationExplanationFragment,
        composition: AnimationComposition?,
    ) {
        // A null composition is ignored here instead of asserted. This case sets the composition
        // but never calls playAnimation.
        if (composition == null) {
            return
        }
        val animationView = fragment.binding!!.animationView
        animationView.setComposition(composition)
    }

    private fun showPrivacyActionAnimation(binding: SearchFieldBinding, composition: AnimationComposition?) {
        val animationView = binding.animationView
        animationView.setComposition(composition!!)
        animationView.playAnimation()
    }

    private fun showErrorAnimation(binding: GenericErrorBinding, composition: AnimationComposition?) {
        val animationView = binding.animationView
        // Only this case changes the view's visibility, and it does so before setting the
        // composition.
        animationView.setVisibility(0)
        animationView.setComposition(composition!!)
        animationView.playAnimation()
    }
}
