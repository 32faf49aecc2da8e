package app.style

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Sets the text appearance of the style. */
fun TextView.applyTextStyle(style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}
