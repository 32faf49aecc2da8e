// Stand-in for androidx.core's TextViewCompat.setTextAppearance as an outlined extension, the same
// call as styling.TextStyler.
package views

import android.widget.TextView
import styling.TextStyler

fun TextView.setTextStyle(style: Int) = TextStyler.applyStyle(this, style)
