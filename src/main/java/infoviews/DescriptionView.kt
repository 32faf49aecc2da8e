/*
 * Inflates a layout with one text view and fills it with styled text built from a ConsentContent's
 * body resource, its arguments and its link text.
 */
package infoviews

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.DescriptionBinding
import consent.ConsentContent
import viewutils.ViewExtensions

class DescriptionView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val view = DescriptionBinding.inflate(LayoutInflater.from(context), this, true)
        binding = view
    }

    val binding: DescriptionBinding

    fun setContent(description: ConsentContent) {
        val view = binding.textView
        val link = description.bodyRes
        // The link text resource is resolved to a string before buildStyledText is called.
        val email = context.getString(description.linkTextRes)
        val styledText = ViewExtensions.buildStyledText(link, description.bodyArgs, context, email)
        ViewExtensions.setStyledText(view, styledText, null, 6)
    }
}
