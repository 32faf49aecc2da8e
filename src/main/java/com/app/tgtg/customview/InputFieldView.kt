/*
 * Builds a field from two EditTexts in one row. The country code box stays hidden until
 * setCountryCode shows it, and the main input takes the remaining width. Each listener is wrapped
 * in a TextWatcher that reports the full text after every edit. setText, setError and setInputType
 * act on the main input only.
 */
package com.app.tgtg.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

/** A form field: its text, and for phone numbers a country code in front; listeners get each change. */
class InputFieldView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val countryCode = EditText(context).apply { visibility = View.GONE }
    val input = EditText(context).apply {
        // Reads android:hint from the view's XML attributes and recycles the TypedArray once read.
        // Without that attribute the hint stays null.
        hint = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).run { getText(0).also { recycle() } }
    }

    init {
        // Added first, so the code sits before the number.
        addView(countryCode)
        // Width 0 with weight 1 lets the input fill whatever the country code leaves.
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setInputType(type: Int) {
        input.inputType = type
    }

    /** Shows the country code field, holding [code]. */
    fun setCountryCode(code: String) {
        countryCode.visibility = View.VISIBLE
        // Goes through the watchers, so country code listeners hear this code.
        countryCode.setText(code)
    }

    /**
     * Adds rather than replaces, so listeners from earlier calls keep firing too.
     */
    fun setTextChangeListener(listener: (String) -> Unit) = input.addTextChangedListener(watcher(listener))

    fun setCountryCodeTextChangeListener(listener: (String) -> Unit) = countryCode.addTextChangedListener(watcher(listener))

    fun setError(message: String?) {
        input.error = message
    }

    /**
     * Goes through the text watchers, so listeners hear this text as a change.
     */
    fun setText(text: String) = input.setText(text)

    private fun watcher(listener: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener(s.toString())
    }
}
