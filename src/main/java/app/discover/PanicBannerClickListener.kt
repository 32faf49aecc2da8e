package app.discover

import android.view.View
import android.widget.TextView
import com.app.tgtg.R

/**
 * The panic banner itself (kind 0): a tap shows the whole message, a second tap folds it back to
 * two lines.
 */
class PanicBannerClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = view.findViewById<TextView>(R.id.panicText)
        text.maxLines = if (text.maxLines == 2) Int.MAX_VALUE else 2
    }
}
