/*
 * Asks the buyer for an email address using a view-binding layout. The views start hidden and the
 * title fades in, with AnimationStartListener set to run when that fade ends. Skip advances the
 * shared post-purchase step and records the skip; next validates the trimmed input, requests a
 * magic link and stores the address in the shared view model.
 */
package com.app.tgtg.activities.postpurchase.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.app.tgtg.R
import databinding.EmailPromptBinding
import emailprompt.AnimationStartListener
import emailprompt.BaseEmailPromptFragment
import emailprompt.EmailPromptViewModel
import util.ClickListenerWrapper
import purchase.PostPurchaseViewModel
import app.model.AnimationListenerAdapter
import listeners.SimpleTextWatcher

class EmailPromptFragment : BaseEmailPromptFragment() {

    val viewModelLazy = activityViewModels<PostPurchaseViewModel>()
    val sharedViewModel: PostPurchaseViewModel by viewModelLazy

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below depend on that.
     */
    var binding: EmailPromptBinding? = null
    /**
     * This flag lives on the fragment, not the view. It is reset in onDestroyView, so the text
     * watcher is added once for each created view.
     */
    private var setListener = false
    val viewModel by viewModels<EmailPromptViewModel>()
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = EmailPromptBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        setListener = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val binding = binding!!

        binding.title.text = getString(R.string.register_title)
        binding.subtitle.text = getString(R.string.register_body)
        binding.nextButton.text = getString(R.string.register_content)

        // Advances the shared step before recording the skip with the purchase type, its details
        // and the user's sign-up state.
        binding.skipButton.setOnClickListener(ClickListenerWrapper {
            hideKeyboard(it, binding)
            sharedViewModel.goToNextStep(false)
            viewModel.onSkip(sharedViewModel.isMnuPurchase(), sharedViewModel.purchaseDetails(), sharedViewModel.user.isSignedUp)
        })

        binding.nextButton.setOnClickListener(ClickListenerWrapper {
            val email = binding.emailInput.text.toString().trim()
            viewModel.onValidate(email = binding.emailInput.text.toString().trim())
            val magicLinkRequest = MagicLinkRequest(email, null)
            viewModel.sendAuthentication(magicLinkRequest, sharedViewModel.isMnuPurchase(), sharedViewModel.user.isSignedUp)
            sharedViewModel.updateEmail(email, true)
        })

        binding.emailInput.setOnEditorActionListener { v, _, _ ->
            v.hideKeyboard()
            // Returning true consumes the editor action, so hiding the keyboard is all that
            // happens.
            true
        }
        if (!setListener) {
            binding.emailInput.addTextChangedListener(SimpleTextWatcher(this::afterTextChanged))
            setListener = true
        }
        // Left non-focusable here while the field is still hidden.
        binding.emailInput.isFocusable = false

        binding.title.alpha = 0F
        binding.skipButton.alpha = 0F
        binding.nextButton.alpha = 0F
        // Before any animation runs, the field is scaled to a fifth of its width and made fully
        // transparent, along with the other views.
        binding.emailInput.scaleX = 0.2F
        binding.emailInput.alpha = 0F
        binding.subtitle.alpha = 0F

        val listener = AnimationListenerAdapter()

        binding.title.animate()
            .alpha(1F)
            .setDuration(1000)
            .apply { listener.onEnd = AnimationStartListener(binding, listener, this@EmailPromptFragment) }
            .setListener(listener).start()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
