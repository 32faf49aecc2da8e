// Stand-in for androidx.core's TextViewCompat.setTextAppearance, called under outlined names
// (applyStyle, applyTextAppearance).
package styling

import android.widget.TextView
import androidx.core.widget.TextViewCompat

object TextStyler {
    fun applyStyle(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)

    fun setTextAppearance(view: TextView, style: Int) = applyStyle(view, style)
    fun applyTextAppearance(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)
}
