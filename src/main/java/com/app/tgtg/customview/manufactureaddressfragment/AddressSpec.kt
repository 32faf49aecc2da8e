package com.app.tgtg.customview.manufactureaddressfragment

import com.app.tgtg.model.remote.user.response.AddressField

/** How a field shows: whether its label and helper change style while it has the focus. */
class FieldState(val highlightOnFocus: Boolean)

/**
 * The parcel address form's rules over the current values: every field filled in; the country
 * code "+" and 1 to 3 digits, the number 4 to 12 digits. A field shows its error once touched.
 */
class AddressSpec(val value: (AddressField) -> String) {
    private val touched = mutableSetOf<AddressField>()
    val fieldStates: Map<AddressField, FieldState> = AddressField.entries.associateWith { FieldState(it != AddressField.PHONE_COUNTRY_CODE && it != AddressField.PHONE_NUMBER) }

    fun markTouched(field: AddressField) {
        touched.add(field)
    }

    fun isTouched(field: AddressField): Boolean = field in touched

    fun isValid(field: AddressField): Boolean {
        val text = value(field).trim()
        return when (field) {
            AddressField.PHONE_COUNTRY_CODE -> text.removePrefix("+").let { it.length in 1..3 && it.all(Char::isDigit) }
            AddressField.PHONE_NUMBER -> text.replace(" ", "").let { it.length in 4..12 && it.all(Char::isDigit) }
            else -> text.isNotEmpty()
        }
    }
}
