package util

import android.view.View

/** A click listener that hands the view to the block. */
class ClickListenerWrapper(private val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = block(v)
}
