/*
 * Handles focus for the two phone inputs, which share one label. Kind 0 serves the country code
 * and any other kind serves the number. On focus gain it refreshes an existing violation's error
 * if violations are shown, marks the field touched and gives the shared label its focused
 * appearance. On focus loss it acts only if the other phone input does not report focus. In that
 * case it restores the label's appearance and shows an error if the field was touched and fails
 * validation.
 */
package app.address.listeners

import android.view.View
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField
import styling.TextStyler

/**
 * kind picks the field: 0 means PHONE_COUNTRY_CODE and any other value means PHONE_NUMBER.
 */
class PhoneFocusListener(
    val fragment: XmlCheckoutAddressFragment,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (hasFocus) {
                    if (fragment.showViolations) {
                        // A null violations list counts as having no violation for this field.
                        if (fragment.violations?.any { it?.field == AddressField.PHONE_COUNTRY_CODE } == true) {
                            fragment.updateFieldError(AddressField.PHONE_COUNTRY_CODE)
                        }
                    }
                    // Touched is set after the violation check, and that check does not read it.
                    fragment.addressSpec.markTouched(AddressField.PHONE_COUNTRY_CODE)
                    TextStyler.applyTextAppearance(
                        fragment.binding.phoneLabel,
                        2132083170,
                    )
                } else if (!fragment.binding.phoneNumberInput.hasFocus()) {
                    TextStyler.applyTextAppearance(
                        fragment.binding.phoneLabel,
                        2132083157,
                    )
                    // An untouched field, or one that passes validation, gets no error on focus
                    // loss.
                    if (fragment.addressSpec.isTouched(AddressField.PHONE_COUNTRY_CODE) &&
                        !fragment.addressSpec.isValid(AddressField.PHONE_COUNTRY_CODE)
                    ) {
                        fragment.updateFieldError(AddressField.PHONE_COUNTRY_CODE)
                    }
                }
            }

            else -> {
                // The same flow as kind 0, keyed to PHONE_NUMBER, with the country code input as
                // the sibling whose focus is checked.
                if (hasFocus) {
                    if (fragment.showViolations) {
                        if (fragment.violations?.any { it?.field == AddressField.PHONE_NUMBER } == true) {
                            fragment.updateFieldError(AddressField.PHONE_NUMBER)
                        }
                    }
                    fragment.addressSpec.markTouched(AddressField.PHONE_NUMBER)
                    TextStyler.applyTextAppearance(
                        fragment.binding.phoneLabel,
                        2132083170,
                    )
                } else if (!fragment.binding.phoneCountryCodeInput.hasFocus()) {
                    TextStyler.applyTextAppearance(
                        fragment.binding.phoneLabel,
                        2132083157,
                    )
                    if (fragment.addressSpec.isTouched(AddressField.PHONE_NUMBER) &&
                        !fragment.addressSpec.isValid(AddressField.PHONE_NUMBER)
                    ) {
                        fragment.updateFieldError(AddressField.PHONE_NUMBER)
                    }
                }
            }
        }
    }
}
