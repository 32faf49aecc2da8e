package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors

/** A list screen's error in place of its items. */
class GenericErrorView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    constructor(context: Context) : this(context, null)

    fun showError(error: GenericErrors) {
        setText(if (error is GenericErrors.Offline) R.string.error_offline else R.string.error_generic)
    }
}
