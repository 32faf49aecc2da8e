// Stand-in for the compiler's outlined String.format call: the arguments, their count, the format,
// and the call's name, with the text view that shows the result.
package app.text

import android.widget.TextView

object TextFormatter {
    fun setFormattedText(args: Array<Any>, count: Int, format: String, call: String, view: TextView) {
        view.text = String.format(format, *args.copyOf(count))
    }
}
