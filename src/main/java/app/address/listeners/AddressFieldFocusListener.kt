/*
 * Reacts to focus moving onto or off an address input that is not a phone field. It marks the
 * field touched, shows a field error where one applies and, for fields whose state asks for it,
 * swaps text appearances on the input's label and helper. On focus gain, an error shows only if
 * violations are being displayed and one targets this field. On focus loss, an error shows if the
 * field was touched and fails validation. State is read from and written to the fragment's
 * addressSpec and violations.
 */
package app.address.listeners

import android.view.View
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField
import styling.TextStyler

class AddressFieldFocusListener(
    val editText: AddressEditText,
    val fragment: XmlCheckoutAddressFragment,
    val field: AddressField,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (field) {
            // The two phone fields share one label and are left to PhoneFocusListener, so this
            // listener does nothing for them.
            AddressField.PHONE_COUNTRY_CODE, AddressField.PHONE_NUMBER -> {}
            else -> {
                editText.setFocus(hasFocus)
                if (hasFocus) {
                    // Marking on focus gain means that, by the time the field loses focus, the
                    // touched check below already passes.
                    fragment.addressSpec.markTouched(field)
                    if (fragment.showViolations) {
                        // A null violations list makes any() unreachable, and `== true` treats
                        // that null as no match.
                        if (fragment.violations?.any { it?.field == field } == true) {
                            fragment.updateFieldError(field)
                        }
                    }
                    // A field with no entry in fieldStates counts as not highlighting.
                    if (fragment.addressSpec.fieldStates[field]?.highlightOnFocus == true) {
                        TextStyler.applyTextAppearance(
                            editText.getLabelTv(),
                            2132083170,
                        )
                        v!!.setBackgroundResource(2131230936)
                        TextStyler.applyTextAppearance(
                            editText.getHelperTv(),
                            2132083157,
                        )
                    }
                } else {
                    // Both conditions must hold, so a field that was never focused, or that passes
                    // validation, gets no error here.
                    if (fragment.addressSpec.isTouched(field) &&
                        !fragment.addressSpec.isValid(field)
                    ) {
                        fragment.updateFieldError(field)
                    }
                    if (fragment.addressSpec.fieldStates[field]?.highlightOnFocus == true) {
                        // These two calls reverse the focus-gain styling: label and helper swap
                        // the two appearance ids.
                        TextStyler.applyTextAppearance(
                            editText.getLabelTv(),
                            2132083157,
                        )
                        TextStyler.applyTextAppearance(
                            editText.getHelperTv(),
                            2132083170,
                        )
                    }
                }
            }
        }
    }
}
