package filter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A choice of the filter sheet (a day, a food type, a diet), shown chosen or not. */
class FilterOptionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setActive(active: Boolean) {
        isSelected = active
        alpha = if (active) 1.0f else 0.5f
    }
}
