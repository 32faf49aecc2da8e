/*
 * Shows the form for recommending a store. onCreateView builds a SearchFieldBinding from seven
 * required child views, and onViewCreated configures the inputs, seeds the phone country code and
 * wires the form to StoreSuggestionViewModel. Text listeners pass input to the view model, and
 * observers on validation, progress and submission react to its results. updateNextButtonState
 * gates the next button on the store name. The binding is set in onCreateView and read with !!
 * afterwards, so every later step assumes the view exists.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.app.tgtg.customview.InputFieldView
import databinding.SearchFieldBinding
import extensions.ViewExtensions
import app.lambdas2.ActionDispatcher as ClickHandler
import owners.OwnerProducer
import recommend.FormObserver
import recommend.FormTextListener
import recommend.RecommendStoreBaseFragment
import stores.StoreSuggestionViewModel
import bindingutils.ChildViews as ViewLookup

class RecommendStoreFragment : RecommendStoreBaseFragment(2131558839) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Enables the button only when the view model's storeName is non-empty: "" disables it and
         * "A" enables it. It needs binding to be set by onCreateView, otherwise !! throws.
         */
        @JvmStatic
        fun updateNextButtonState(fragment: RecommendStoreFragment) {
            (fragment.binding!!.btnNext as Button).isEnabled = fragment.viewModel.storeName.length > 0
        }
    }

    var binding: SearchFieldBinding? = null

    /**
     * The view model's owner comes from OwnerProducer(this, 23) instead of the default owner,
     * which is this fragment.
     */
    val viewModel: StoreSuggestionViewModel by viewModels(ownerProducer = OwnerProducer(this, 23))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val root = inflater.inflate(2131558839, group, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = 2131362045
        // Each lookup runs only if the previous view was found, and missingId is updated first, so
        // the exception names the first absent view. For example, if the button exists but
        // 2131362397 does not, the message names that resource.
        val buttonNext = ViewLookup.findChildViewById(2131362045, root) as Button?
        if (buttonNext != null) {
            missingId = 2131362397
            val textViewPromotionInfo = ViewLookup.findChildViewById(2131362397, root) as TextView?
            if (textViewPromotionInfo != null) {
                missingId = 2131362784
                val inputFieldBusinessType = ViewLookup.findChildViewById(2131362784, root) as InputFieldView?
                if (inputFieldBusinessType != null) {
                    missingId = 2131362785
                    val inputFieldStoreName = ViewLookup.findChildViewById(2131362785, root) as InputFieldView?
                    if (inputFieldStoreName != null) {
                        missingId = 2131362786
                        val inputFieldStreet = ViewLookup.findChildViewById(2131362786, root) as InputFieldView?
                        if (inputFieldStreet != null) {
                            missingId = 2131362787
                            val inputFieldCity = ViewLookup.findChildViewById(2131362787, root) as InputFieldView?
                            if (inputFieldCity != null) {
                                missingId = 2131363575
                                val imageView = ViewLookup.findChildViewById(2131363575, root) as ImageView?
                                if (imageView != null) {
                                    // The binding holds the root and all seven views, and
                                    // returning its root makes that the fragment's view.
                                    val newBinding = SearchFieldBinding(root as ConstraintLayout, buttonNext, textViewPromotionInfo, inputFieldBusinessType, inputFieldStoreName, inputFieldStreet, inputFieldCity, imageView, 3)
                                    binding = newBinding
                                    return newBinding.getRoot()
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The title is set only when the base fragment reports a toolbar.
        if (hasToolBar()) {
            (toolBar.title as TextView).text = getString(2132019201)
        }
        val binding1 = binding!!
        (binding1.firstInput as InputFieldView).setInputType(32)

        // A null suggestion becomes an empty string, so the field then shows just "+".
        var phoneCountryCodeSuggestion = viewModel.userRepository.currentConfiguration().getPhoneCountryCodeSuggestion() ?: ""
        // The country code field always shows a leading plus sign
        if (!phoneCountryCodeSuggestion.startsWith("+", false)) {
            phoneCountryCodeSuggestion = "+".plus(phoneCountryCodeSuggestion)
        }
        val binding2 = binding!!
        (binding2.thirdInput as InputFieldView).setCountryCode(phoneCountryCodeSuggestion)
        val storeViewModel = viewModel
        // The view model stores the code with all plus signs removed: a suggestion of "45" or
        // "+45" is shown as "+45" and stored as "45".
        storeViewModel.phoneCountryCode = phoneCountryCodeSuggestion.replace("+", "", false)
        (binding1.thirdInput as InputFieldView).setInputType(3)

        val formViewModel = viewModel
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself lives on.
        ViewExtensions.observe(formViewModel.validation, viewLifecycleOwner, FormObserver(this, 0))
        ViewExtensions.observe(formViewModel.progress, viewLifecycleOwner, FormObserver(this, 1))
        ViewExtensions.observe(formViewModel.submission, viewLifecycleOwner, FormObserver(this, 2))
        val binding4 = binding!!
        (binding4.secondInput as InputFieldView).setTextChangeListener(FormTextListener(this, 0))
        (binding4.firstInput as InputFieldView).setTextChangeListener(FormTextListener(this, 1))
        val phoneInput = binding4.thirdInput as InputFieldView
        // The phone field has two listeners: one for its country code and one for the number text.
        phoneInput.setCountryCodeTextChangeListener(FormTextListener(this, 2))
        phoneInput.setTextChangeListener(FormTextListener(this, 3))
        (binding4.fourthInput as InputFieldView).setTextChangeListener(FormTextListener(this, 4))
        val btnNext = binding4.btnNext as Button
        // The click handler receives the binding as well as the fragment.
        ViewExtensions.setOnClick(btnNext, ClickHandler(14, this, binding4))
    }
}
