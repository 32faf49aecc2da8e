package com.app.tgtg.customview.manufactureaddressfragment

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** An address field: its label, the input and a helper line that shows the field's error. */
class AddressEditText(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val labelTv = TextView(context)
    val input = EditText(context)
    private val helperTv = TextView(context)

    init {
        orientation = VERTICAL
        addView(labelTv)
        addView(input)
        addView(helperTv)
        labelTv.text = contentDescription
    }

    fun getLabelTv(): TextView = labelTv

    fun getHelperTv(): TextView = helperTv

    /** The field's look while it has the focus. */
    fun setFocus(focused: Boolean) {
        isSelected = focused
    }

    var text: String
        get() = input.text.toString()
        set(value) = input.setText(value)
}
