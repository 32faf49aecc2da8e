package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.profile.ErrorViewActionHandler
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors

/** A list screen's error in place of its items. */
class GenericErrorView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    constructor(context: Context) : this(context, null)

    /** Shows the error; a tap runs its retry through ErrorViewActionHandler, where the error has one. */
    fun showError(error: GenericErrors) {
        setText(if (error is GenericErrors.Offline) R.string.error_offline else R.string.error_generic)
        val kind = when (error) {
            is GenericErrors.NoResultWithFilterOn -> 1
            is GenericErrors.NoResultWithDiscoverSearch -> 2
            is GenericErrors.NoResultWithDiscoverSearchAndFilters -> 3
            is GenericErrors.LocationNotAvailable -> 4
            is GenericErrors.NoOrders -> 5
            is GenericErrors.NoCo2eSaved -> 6
            else -> null
        }
        setOnClickListener(kind?.let { ErrorViewActionHandler(error, it) }?.let { retry -> OnClickListener { retry(it) } })
    }
}
