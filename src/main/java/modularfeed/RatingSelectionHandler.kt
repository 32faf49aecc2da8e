package modularfeed

import android.app.Activity
import android.widget.Toast

/** An NPS rating was chosen: the chosen option is confirmed on the screen. */
class RatingSelectionHandler(private val options: List<*>, private val activity: Activity) : (Int) -> Unit {
    var selected: Any? = null

    override fun invoke(index: Int) {
        selected = options[index]
        Toast.makeText(activity, selected.toString(), Toast.LENGTH_SHORT).show()
    }
}
