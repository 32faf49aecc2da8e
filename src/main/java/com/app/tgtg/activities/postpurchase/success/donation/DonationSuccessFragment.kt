/*
 * Shows a donation success screen with a blue status bar, a Lottie animation and a continue button
 * that closes the host activity. onCreateView inflates dialog_bottom_sheet by hand and looks up
 * four required children in a fixed order. It builds a DialogBindingLayout only when all four are
 * found and otherwise throws, naming the first missing id. The binding lives from onCreateView
 * until onDestroyView, and onViewCreated needs it set to wire the button and start the animation.
 */
package com.app.tgtg.activities.postpurchase.success.donation

import app.model.ImageLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import extensions.setOnThrottleClickListener
import purchase.PostPurchaseViewModel
import bindingutils.ChildViews as ViewLookup
import donation.ScreenFragment
import databinding.DialogBindingLayout

class DonationSuccessFragment : ScreenFragment() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @SuppressWarnings("kotlin:S3459")
    private var binding: DialogBindingLayout? = null
    val viewModel: PostPurchaseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val window = requireActivity().window
        // This runs before inflation, so the status bar is recoloured even if a view lookup below
        // throws.
        ImageLoader.setStatusBarColor(window, requireActivity(), R.color.blue, true)
        val layoutId = R.layout.dialog_bottom_sheet
        // With a null parent and attachToRoot false, the view comes back unattached and the
        // fragment framework adds it to the container.
        val rootView = layoutInflater.inflate(layoutId, null, false)
        // Id of the view currently looked up, reported if it is missing
        var i = R.id.animation

        // Each lookup first moves i to its own id, so on failure i names the view not found; if
        // headline is missing, i holds R.id.headline.
        val animation = ViewLookup.findChildViewById(R.id.animation, rootView) as LottieAnimationView?
        if (animation != null) {
            i = R.id.btn_continue
            val btnContinue = ViewLookup.findChildViewById(R.id.btn_continue, rootView) as Button?
            if (btnContinue != null) {
                i = R.id.headline
                val headline = ViewLookup.findChildViewById(R.id.headline, rootView) as TextView?
                if (headline != null) {
                    // The root is itself the ConstraintLayout and is passed twice to the binding,
                    // once as root and once as a layout field.
                    val layout = rootView as ConstraintLayout
                    i = R.id.secondary_body
                    val secondaryBody = ViewLookup.findChildViewById(R.id.secondary_body, rootView) as TextView?
                    if (secondaryBody != null) {
                        binding = DialogBindingLayout(layout, animation, btnContinue, headline, layout, secondaryBody, 4)
                        return binding!!.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        val btnContinue = viewBinding.btnContinue as Button
        // Finishing ends the whole host activity, not only this fragment.
        btnContinue.setOnThrottleClickListener {
            requireActivity().finish()
        }
        (viewBinding.animation as LottieAnimationView).playAnimation()
    }
}
