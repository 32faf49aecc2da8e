/*
 * Hosts the Compose phone-number screen for the add flow. It turns PhoneNumberViewModel events
 * into navigation and error texts. Two coroutines listen to the view model: one leaves the screen
 * on a PhoneNumberCountryCode event, the other shows error messages. A back-pressed callback
 * registered in onAttach clears the error first, then passes the back press on.
 */
package com.app.tgtg.activities.postpurchase.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.app.tgtg.R
import display.setStatusBarLight
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import phonenumber.PhoneBaseFragment
import phonechange.PhoneNumberViewModel
import purchase.PostPurchaseViewModel

class AddPhoneNumberFragment : PhoneBaseFragment() {
    val viewModel: PostPurchaseViewModel by activityViewModels()

    private val phoneViewModel: PhoneNumberViewModel by viewModels()

    /**
     * Enabled from the start, so it handles back presses as long as it is registered.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearErrorMessage()
                // Must come before onBackPressed. Otherwise the dispatcher would call this same
                // callback again and recurse.
                remove()
                requireActivity().onBackPressed()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the fragment as lifecycle owner, so the callback is active only while the fragment
        // is started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.setStatusBarLight(false)
        // Runs in the view's lifecycleScope, so collection stops when the view is destroyed;
        // collectLatest cancels unfinished handling when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            phoneViewModel.sharedEventFlow.collectLatest { event ->
                when (event) {
                    is PhoneUpdatePreferred -> {
                    }
                    is PhoneNumberCountryCode -> {
                        // Clears any error before leaving, so it does not carry over to the
                        // previous screen.
                        clearErrorMessage()
                        requireActivity().onBackPressed()
                    }
                    is PhoneNumberValidated -> {
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only error messages pass the filter. GENERIC_ERROR_MESSAGE shows the fixed error
            // title. Any other message, for example "X", is formatted into error_prefix_text with
            // "X" as its argument.
            phoneViewModel.messageEventFlow.filter { it.isError }.collectLatest { errorMessage ->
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
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // addFlow is true because this screen adds a number rather than changing one.
                PhoneNumberScreen(
                    viewModel = phoneViewModel,
                    modifier = Modifier,
                    addFlow = true
                )
            }
        }
    }
}
