/*
 * Small collection and TextView helpers.
 */
package extensions

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * False for both null and empty.
 */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun TextView.applyTextStyle(styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)
