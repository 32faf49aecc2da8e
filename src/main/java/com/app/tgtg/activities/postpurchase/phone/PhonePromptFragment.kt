/*
 * Shows a phone-number prompt with country-code and number fields. It sends the entered values to
 * PhoneNumberViewModel on confirm and shows errors from the view model's event flows.
 * onViewCreated fills the binding, wires buttons and keyboard actions, and starts an intro
 * animation. Both inputs start non-focusable and become focusable only when the title fade-in
 * ends, at which point back and confirm fade in. A back-pressed callback clears the error state
 * and removes itself before passing the back press on.
 */
package com.app.tgtg.activities.postpurchase.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.app.tgtg.R
import databinding.PhonePromptBinding
import listeners.AnimatorListener
import listeners.SimpleTextWatcher
import kotlinx.coroutines.flow.filter
import livedata.observe
import phonenumber.PhoneInputFragmentBase
import phonechange.PhoneNumberViewModel
import purchase.PostPurchaseViewModel

class PhonePromptFragment : PhoneInputFragmentBase() {
    /**
     * Exists only from onCreateView to onDestroyView. Click handlers re-read it so they can bail
     * out after the view is gone.
     */
    private var binding: PhonePromptBinding? = null

    // The text watcher is only attached once per view
    private var textWatcherAdded = false

    val viewModel: PostPurchaseViewModel by activityViewModels()

    private val phoneViewModel: PhoneNumberViewModel by viewModels()

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Passes an empty message, as every text change below does, to reset the error
                // state before leaving.
                bindErrorState(errorMessage = "")
                // Removed before onBackPressed, so the dispatcher does not call this callback
                // again and recurse.
                remove()
                requireActivity().onBackPressed()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PhonePromptBinding
            .inflate(layoutInflater).apply {
                binding = this
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset together with the binding, so the watcher is attached again to the next view's
        // input.
        textWatcherAdded = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only PhoneNumberCountryCode events act here, passing their message to bindErrorState;
        // the other two event types are ignored.
        observe(phoneViewModel.sharedEventFlow, viewLifecycleOwner) { snapshot ->
            when (snapshot) {
                is PhoneUpdatePreferred -> {
                }
                is PhoneNumberCountryCode -> bindErrorState(snapshot.message)
                is PhoneNumberValidated -> {
                }
            }
        }
        // GENERIC_ERROR_MESSAGE maps to the fixed error title; any other error text is wrapped in
        // error_prefix_text.
        observe(phoneViewModel.messageEventFlow.filter { it.isError }, viewLifecycleOwner) { errorMessage ->
            when (errorMessage) {
                null -> {
                }
                GENERIC_ERROR_MESSAGE -> {
                    setErrorMessage(
                        text = getString(R.string.phone_number_error_state_title),
                        isError = true
                    )
                }
                else -> {
                    setErrorMessage(
                        text = getString(R.string.error_prefix_text, errorMessage),
                        isError = true
                    )
                }
            }
        }
        // Requires a stored country-code suggestion, since the !! throws if the settings hold
        // null.
        val initialValue = phoneViewModel.userRepository.getSettings().phoneCountryCodeSuggestion!!
        val safeBinding = binding!!
        safeBinding.countryCodeInput.setText(initialValue)
        // onBackPressed goes through the dispatcher, so while backPressedCallback is registered it
        // also runs and removes itself.
        safeBinding.backButton.setOnClickListener {
            setErrorMessage(text = "", isError = false)
            requireActivity().onBackPressed()
        }
        safeBinding.confirmButton.setOnClickListener {
            // Ignores the click once the view is destroyed. Country code is passed first, then the
            // number, both as typed.
            val binding: PhonePromptBinding =
                binding ?: return@setOnClickListener
            phoneViewModel.updatePhoneNumber(
                binding.countryCodeInput.text.toString(),
                binding.phoneNumberInput.text.toString()
            )
        }
        safeBinding.phoneNumberInput.apply {
            setOnEditorActionListener(
                TextView.OnEditorActionListener { _, actionId, _ ->
                    val handled = if (actionId == EditorInfo.IME_ACTION_SEND) {
                        safeBinding.confirmButton.performClick()
                        true
                    } else {
                        false
                    }
                    handled
                }
            )
            if (!textWatcherAdded) {
                textWatcherAdded = true
                addTextChangedListener(
                    SimpleTextWatcher {
                        // Any edit to the number clears the error state.
                        bindErrorState(errorMessage = "")
                    }
                )
            }
        }
        safeBinding.countryCodeInput.apply {
            setOnEditorActionListener(
                TextView.OnEditorActionListener { _, actionId, _ ->
                    val handled = if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        // Next on the country-code keyboard moves focus to the number field.
                        safeBinding.phoneNumberInput.requestFocus()
                        true
                    } else {
                        false
                    }
                    handled
                }
            )
            // Stays non-focusable until the title fade-in ends, when the listener in
            // startTransitionAnimation enables touch-mode focus.
            isFocusable = false
        }
        safeBinding.phoneNumberInput.isFocusable = false
        startTransitionAnimation()
    }

    private fun startTransitionAnimation() {
        val safeBinding = binding!!
        // Hides title, buttons and description and shrinks the line to 20% width. Only the title,
        // back and confirm are faded back in here.
        safeBinding.title.alpha = 0f
        safeBinding.backButton.alpha = 0f
        safeBinding.confirmButton.alpha = 0f
        safeBinding.line.apply {
            scaleX = 0.2f
            alpha = 0f
        }
        safeBinding.description.alpha = 0f
        val listener = AnimatorListener()
        // Fades the title from 0 to 1 over 1000 ms; everything in onEnd waits for this.
        val animator = safeBinding.title
            .animate()
            .alpha(1f)
            .setDuration(1000L)
        // Turning on isFocusableInTouchMode also makes a view focusable, undoing isFocusable =
        // false from onViewCreated. Back and confirm then fade in over 500 ms each.
        listener.onEnd = {
            safeBinding.countryCodeInput.isFocusableInTouchMode = true
            safeBinding.phoneNumberInput.isFocusableInTouchMode = true
            safeBinding.backButton.animate()
                .alpha(1f)
                .setDuration(500L)
                .start()
            safeBinding.confirmButton.animate()
                .alpha(1f)
                .setDuration(500L)
                .start()
        }
        // The listener, with onEnd already assigned, is attached before the fade starts.
        animator.setListener(listener).start()
    }
}
