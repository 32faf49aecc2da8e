package com.app.tgtg.activities.login.terms

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.tgtg.model.remote.Country

/** The sign-up consent block; its privacy and terms links open the pages of the chosen [country]. */
class TermsConsentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var country: Country? = null
}
