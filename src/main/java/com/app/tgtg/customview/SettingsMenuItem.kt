package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.tgtg.R

/** A row of a settings menu: its title, and a dot when something there needs the user's attention. */
class SettingsMenuItem(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Marks the row while a saved payment card has expired. */
    fun setExpiredPaymentBreadcrumb(expired: Boolean) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (expired) R.drawable.breadcrumb_dot else 0, 0)
    }
}
