package com.app.tgtg.customview.npsratingview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of rating options (0 to 10 on an NPS survey); tapping one selects it. */
class NpsRatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var selectedIndex = -1
        private set

    /** Shows [options], [selected] chosen first; [onSelected] gets the index of each new choice. */
    fun setup(options: List<*>, selected: Int, onSelected: (Int) -> Unit) {
        removeAllViews()
        selectedIndex = selected
        options.forEachIndexed { index, option ->
            val text = TextView(context)
            text.text = option.toString()
            text.isSelected = index == selected
            text.setPadding(16, 16, 16, 16)
            text.setOnClickListener {
                selectedIndex = index
                for (i in 0 until childCount) getChildAt(i).isSelected = i == index
                onSelected(index)
            }
            addView(text)
        }
    }
}
