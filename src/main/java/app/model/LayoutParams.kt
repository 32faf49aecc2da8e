package app.model

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** A FlowLayout child's layout parameters: its margins. */
class LayoutParams : ViewGroup.MarginLayoutParams {
    constructor(width: Int, height: Int) : super(width, height)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
