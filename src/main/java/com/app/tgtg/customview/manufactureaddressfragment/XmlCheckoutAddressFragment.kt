/*
 * onCreateView inflates the form and wraps it in XmlCheckoutAddressBinding, and onViewCreated
 * attaches focus listeners and the save button. AddressSpec reads live text through valueOf, and
 * updateFieldError turns each verdict into a helper line or an EditText error. save marks every
 * shown field touched and refreshes all errors. Only when nothing is invalid does it pass the
 * address to ParcelAddressFormReference.validate and send a non-null result to the parent
 * fragment's CheckoutViewModel.
 */
package com.app.tgtg.customview.manufactureaddressfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.address.listeners.AddressFieldFocusListener
import app.address.listeners.PhoneFocusListener
import app.checkout.ParcelAddressFormReference
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import orders.CheckoutViewModel

/**
 * The parcel address form of the checkout (in its address container): each field checked as it
 * loses the focus once touched; saving with every field valid hands the address, its phone as
 * "+code number", to the checkout.
 */
class XmlCheckoutAddressFragment : Fragment() {
    /**
     * Set in onCreateView. valueOf and updateFieldError throw if called before that.
     */
    lateinit var binding: XmlCheckoutAddressBinding
    /**
     * The lambda reads binding only when called, so the spec can be built before the view exists.
     */
    val addressSpec = AddressSpec { field -> valueOf(field) }
    /**
     * Set on the first save and true from then on.
     */
    var showViolations = false
    /**
     * One AddressViolation per field that failed the last save; null until the first save.
     */
    var violations: List<AddressViolation?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XmlCheckoutAddressBinding(inflater.inflate(R.layout.xml_checkout_address, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each of the four address inputs gets a listener holding its wrapper, this fragment and
        // its field.
        binding.fields.forEach { (field, editText) -> editText.input.onFocusChangeListener = AddressFieldFocusListener(editText, this, field) }
        // The phone inputs are not in fields, so they get PhoneFocusListener instead.
        binding.phoneCountryCodeInput.onFocusChangeListener = PhoneFocusListener(this, 0)
        binding.phoneNumberInput.onFocusChangeListener = PhoneFocusListener(this, 1)
        binding.saveButton.setOnClickListener { save() }
    }

    /**
     * Every other field must be a key of fields, or getValue throws NoSuchElementException.
     */
    private fun valueOf(field: AddressField): String = when (field) {
        AddressField.PHONE_COUNTRY_CODE -> binding.phoneCountryCodeInput.text.toString()
        AddressField.PHONE_NUMBER -> binding.phoneNumberInput.text.toString()
        else -> binding.fields.getValue(field).text
    }

    /** Shows the field's error, or clears it when the field is valid. */
    fun updateFieldError(field: AddressField) {
        // A valid field gets null, which clears an error shown before.
        val error = if (addressSpec.isValid(field)) null else getString(R.string.checkout_address_invalid)
        when (field) {
            AddressField.PHONE_COUNTRY_CODE -> binding.phoneCountryCodeInput.error = error
            AddressField.PHONE_NUMBER -> binding.phoneNumberInput.error = error
            else -> binding.fields.getValue(field).getHelperTv().text = error
        }
    }

    private fun save() {
        showViolations = true
        // The form's own fields: an address has no e-mail or state here.
        val shown = binding.fields.keys + AddressField.PHONE_COUNTRY_CODE + AddressField.PHONE_NUMBER
        // Marking every field at once lets errors show even on fields the user never visited.
        shown.forEach { addressSpec.markTouched(it) }
        // For example, "+45" passes as 2 digits, "0045" fails with 4, and "12 34 56 78" passes as
        // 8 digits once spaces go.
        val invalid = shown.filterNot { addressSpec.isValid(it) }
        violations = invalid.map { AddressViolation(it) }
        // Refreshes every field, so errors from an earlier save clear where fields are now valid.
        shown.forEach { updateFieldError(it) }
        // Stops with the errors on screen and nothing handed on.
        if (invalid.isNotEmpty()) return
        // For example, code "45" and number " 12345678 " give the phone "+45 12345678".
        var code = valueOf(AddressField.PHONE_COUNTRY_CODE).trim()
        if (!code.startsWith("+")) code = "+$code"
        // A null result ends the save with nothing handed on and no error shown here.
        val address = ParcelAddressFormReference.validate(
            UserAddress(
                valueOf(AddressField.NAME), valueOf(AddressField.ADDRESS_LINE), valueOf(AddressField.POSTAL_CODE),
                valueOf(AddressField.CITY), code + " " + valueOf(AddressField.PHONE_NUMBER).trim(),
            )
        ) ?: return
        // Reaches the same CheckoutViewModel the parent fragment holds. requireParentFragment
        // throws if this fragment is not nested in one.
        ViewModelProvider(requireParentFragment())[CheckoutViewModel::class.java].saveAddress(address)
    }
}

/** xml_checkout_address: the address fields, the phone's label and two inputs, and save. */
class XmlCheckoutAddressBinding(val root: View) {
    /**
     * These four keys, plus the two phone fields, are what save checks and sends.
     */
    val fields: Map<AddressField, AddressEditText> = mapOf(
        AddressField.NAME to root.findViewById(R.id.addressName),
        AddressField.ADDRESS_LINE to root.findViewById(R.id.addressLine),
        AddressField.POSTAL_CODE to root.findViewById(R.id.addressPostalCode),
        AddressField.CITY to root.findViewById(R.id.addressCity),
    )
    val phoneLabel: TextView = root.findViewById(R.id.phoneLabel)
    val phoneCountryCodeInput: EditText = root.findViewById(R.id.phoneCountryCodeInput)
    val phoneNumberInput: EditText = root.findViewById(R.id.phoneNumberInput)
    val saveButton: Button = root.findViewById(R.id.addressSaveButton)
}
