/*
 * Inflates a details layout and fills each line from a ConsentItem, where a line is a
 * string-resource label joined to the item's value.
 */
package infoviews

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ContentDetailsBinding
import consent.ConsentItem
import strings.joinStrings

class ContentDetailsView : ConstraintLayout {
    val binding: ContentDetailsBinding

    constructor(context: Context) : super(context) {
        val view = ContentDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        binding = view
    }

    /**
     * Returns label + " " + value string, or null when valueRes is null, so the binding gets null
     * for that line.
     */
    fun formatLabel(labelRes: Int, valueRes: Int?): String? {
        if (valueRes != null) {
            val label = context.getString(labelRes)
            return joinStrings(label, " ", context.getString(valueRes))
        }
        return null
    }

    fun setContent(content: ConsentItem) {
        binding.headlineText = formatLabel(2132019393, content.headline)
        binding.setSubtitle(formatLabel(2132019392, content.subtitle))
        // The count skips formatLabel and is always set, using the label, a space and the number
        // as given.
        binding.setCount("${context.getString(2132019390)} ${content.count}")
        binding.setDetail(formatLabel(2132019388, content.detail))
        binding.setCaption(formatLabel(2132019389, content.caption))
        binding.setFootnote(formatLabel(2132019391, content.footnote))
    }
}
